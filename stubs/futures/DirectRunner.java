// Stand-in for Guava DirectExecutor (renamed).
package futures;

import java.util.concurrent.Executor;

public enum DirectRunner implements Executor {
    INSTANCE;

    public void execute(Runnable command) {
        command.run();
    }
}
