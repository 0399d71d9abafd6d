// Stand-in for datatransport SQLiteEventStore.Function (renamed).
package eventstore;

public interface StoreFunction {
    Object applyTo(Object input);
}
