/* Stand-in for Room's ExclusiveLock: a thread lock and an optional process (file) lock. */
package r4;

import java.util.concurrent.locks.ReentrantLock;

public class b_2 {
    public final ReentrantLock a = new ReentrantLock();
    public ProcessLock b;

    /**
     * Both arguments are ignored and b stays null; Room builds a file lock.
     */
    public b_2(String fileName, boolean processLock) {
    }

    public static class ProcessLock {
        public Object v;

        public void r() {
        }
    }
}
