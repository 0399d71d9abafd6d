// Stand-in for Guava SettableFuture (renamed).
package futures;

public class SettableResult extends PendingResult {
}
