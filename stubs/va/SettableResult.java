// Stand-in for Guava's SettableFuture (shrunk name).
package va;

public interface SettableResult {
    boolean set(Object value);

    boolean setException(Throwable throwable);
}
