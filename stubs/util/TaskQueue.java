// Stand-in for a Media3 session internal (renamed): a queue that runs posted work.
package util;

public class TaskQueue {
    public void post(Runnable runnable) {
        runnable.run();
    }
}
