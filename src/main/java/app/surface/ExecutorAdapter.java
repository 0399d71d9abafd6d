package app.surface;

import java.util.concurrent.Executor;

import util.TaskQueue;
import androidx.media3.common.util.Util;

// Executor that forwards each runnable to the target's handler or task
// queue; the target type is selected by a kind code.
public final class ExecutorAdapter implements Executor {
    public final int kind;
    public final Object target;

    public ExecutorAdapter(Object target, int kindCode) {
        this.kind = kindCode;
        this.target = target;
    }

    @Override
    public final void execute(Runnable command) {
        // The kind must match the target's type: 0 is SessionConnector, 1 is ControllerStub, 2 is
        // SessionImpl, and any other value is TaskQueue. A mismatch throws ClassCastException on
        // the first execute.
        switch (this.kind) {
            case 0: Util.postOrRun(((SessionConnector) target).handler, command); return;
            case 1: Util.postOrRun(((ControllerStub) target).handler, command); return;
            case 2: Util.postOrRun(((SessionImpl) target).handler, command); return;
            default: ((TaskQueue) target).post(command); return;
        }
    }
}
