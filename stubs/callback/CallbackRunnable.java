// Stand-in for a shrunk Runnable (kind picks its role; 20 is PlayerView's invalidate after a surface sync).
package callback;

public final class CallbackRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public CallbackRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
