// Stand-in for Guava's AbstractFuture (shrunk name).
package va;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public interface ResultFuture {
    Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException;
}
