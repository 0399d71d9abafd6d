// Stand-in for datatransport StorageMetrics (renamed).
package metrics;

public class StorageUsage {
    public StorageUsage(long currentCacheSize, long maxCacheSize) {
    }
}
