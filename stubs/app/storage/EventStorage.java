// Stand-in for datatransport's EventStore (renamed).
package app.storage;

public interface EventStorage {
}
