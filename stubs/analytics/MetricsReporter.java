// Stand-in for Media3 MediaMetricsListener as its executor tasks see it (renamed).
package analytics;

import android.media.metrics.PlaybackSession;

public class MetricsReporter {
    public PlaybackSession playbackSession;
}
