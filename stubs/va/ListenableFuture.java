// Stand-in for Guava's ListenableFuture (shrunk name).
package va;

import java.util.concurrent.ExecutionException;

public interface ListenableFuture {
    Object get() throws ExecutionException;
}
