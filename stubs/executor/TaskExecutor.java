// Stand-in for a library executor (shrunk name).
package executor;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
