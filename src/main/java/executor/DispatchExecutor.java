/*
 * Routes each submitted task by kind: kind 0 posts it to the Handler held in the helper field of
 * an AzkarDatabase target, and any other kind wraps it in a RunnableWrapper and passes it to the
 * target as an Executor.
 */
package executor;

import android.os.Handler;

import app.azkar.AzkarDatabase;

import java.util.concurrent.Executor;

import concurrent.RunnableWrapper;

public final class DispatchExecutor implements Executor {

    // 0 posts to the handler held by the target, anything else delegates to the target executor
    public final int kind;

    /**
     * Its type must match kind, or execute throws ClassCastException at the cast.
     */
    public final Object target;

    public DispatchExecutor(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(final Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((Handler) ((AzkarDatabase) this.target).helper).post(runnable);
                return;
            default:
                ((Executor) this.target).execute(new RunnableWrapper(runnable, 0));
                return;
        }
    }
}
