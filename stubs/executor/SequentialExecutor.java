// Stand-in for WorkManager SerialExecutor (renamed).
package executor;

public class SequentialExecutor {
    /**
     * Empty, while WorkManager runs the next queued task here.
     */
    public void scheduleNext() {
    }
}
