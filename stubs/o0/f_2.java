/* Stand-in for core's font request executor. */
package o0;

import java.util.concurrent.Executor;

public class f_2 implements Executor {
    /**
     * Drops every command; core's font executor runs it on a thread.
     */
    @Override
    public void execute(Runnable command) {
    }
}
