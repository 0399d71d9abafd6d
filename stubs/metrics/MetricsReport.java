// Stand-in for datatransport ClientMetrics (renamed).
package metrics;

import java.util.List;

public class MetricsReport {
    /**
     * Ignores every argument; datatransport's ClientMetrics keeps them.
     */
    public MetricsReport(MetricsWindow window, List<?> sources, GlobalStats globalStats, String appNamespace) {
    }
}
