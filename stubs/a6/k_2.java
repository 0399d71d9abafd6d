// Stand-in for WorkManager's SerialExecutor (shrunk name).
package a6;

import java.util.concurrent.Executor;

public final class k_2 implements Executor {
    private final Executor executor;

    public k_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        // Passes tasks straight on; WorkManager's SerialExecutor runs them one at a time, in
        // order.
        executor.execute(command);
    }
}
