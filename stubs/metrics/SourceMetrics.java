// Stand-in for datatransport LogSourceMetrics (renamed).
package metrics;

import java.util.List;

public class SourceMetrics {
    public SourceMetrics(String logSource, List<?> dropped) {
    }
}
