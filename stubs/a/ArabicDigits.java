// Stand-in for Guava's Futures.getDone (under a shrunk helper name).
package a;

import java.util.concurrent.ExecutionException;

public final class ArabicDigits {
    public static Object getDone(va.ListenableFuture future) throws ExecutionException {
        // Calls get() without first checking isDone, where Guava's getDone throws
        // IllegalStateException for a future that is not yet done.
        return future.get();
    }
}
