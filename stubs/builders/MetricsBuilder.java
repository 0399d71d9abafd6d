// Stand-in for datatransport ClientMetrics.Builder (renamed).
package builders;

public class MetricsBuilder {
    public Object sources;
    public Object window;
    public Object globalStats;
    public Object appNamespace;
}
