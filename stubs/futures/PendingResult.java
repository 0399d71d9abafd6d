// Stand-in for Guava ListenableFuture (renamed).
package futures;

import java.util.concurrent.Executor;

public class PendingResult {
    /**
     * The listener is dropped and never runs, unlike Guava, which runs it on completion.
     */
    public void addListener(Runnable listener, Executor executor) {
    }
}
