package app.surface;

import tasks.BaseTask;

// BaseTask subclass that completes with a fixed payload.
public final class PayloadTask extends BaseTask {
    public final int kind;
    public final Object payload;

    public PayloadTask(int kindCode, Object payload) {
        this.kind = kindCode;
        this.payload = payload;
    }

    /**
     * Completes with the payload fixed at construction. The kind is never read.
     */
    public final void runWithPayload() {
        super.complete(payload);
    }
}
