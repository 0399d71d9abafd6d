// Stand-in for Media3's PlaybackMetrics.Builder outline (renamed).
package analytics;

import android.media.metrics.PlaybackMetrics;

public class MetricsHelper {
    public static void setDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }
}
