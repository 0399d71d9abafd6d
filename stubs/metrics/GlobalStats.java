// Stand-in for datatransport GlobalMetrics (renamed).
package metrics;

public class GlobalStats {
    public GlobalStats(StorageUsage usage) {
    }
}
