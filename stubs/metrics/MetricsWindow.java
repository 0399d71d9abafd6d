// Stand-in for datatransport TimeWindow (renamed).
package metrics;

public class MetricsWindow {
    /**
     * Ignores both bounds; datatransport's TimeWindow keeps them.
     */
    public MetricsWindow(long start, long end) {
    }
}
