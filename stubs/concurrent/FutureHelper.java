// Stand-in for Guava Futures.immediateFuture (renamed).
package concurrent;

public class FutureHelper {
    public static Object immediate(Object value) {
        // Null here, while Guava returns a future holding value.
        return null;
    }
}
