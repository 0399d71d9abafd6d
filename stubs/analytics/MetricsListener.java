// Stand-in for Media3 MediaMetricsListener (renamed).
package analytics;

import android.content.Context;
import android.media.metrics.PlaybackMetrics;

import java.util.concurrent.Executor;

import common.PlaybackFailure;
import common.PlaybackTimeline;
import common.TrackFormat;
import exo.PendingFormat;
import net.PeriodId;

public class MetricsListener extends MetricsReporter {
    public Context context;
    public Executor executor;
    public SessionManager sessionManager;
    public PlaybackMetrics.Builder metricsBuilder;
    public PlaybackFailure pendingPlayerError;
    public PendingFormat pendingVideoFormat, pendingAudioFormat, pendingTextFormat;
    public TrackFormat currentVideoFormat, currentAudioFormat, currentTextFormat;
    public int discontinuityReason, audioUnderruns, lastIoDataType, currentNetworkType, currentPlaybackState;
    public long startTimeMs;
    public boolean reportedEventsForCurrentSession, isSeeking, hasFatalError;

    public void maybeUpdateTimeline(PlaybackTimeline timeline, PeriodId periodId) {
    }

    public void reportFormatChange(int type, long timeMs, TrackFormat format) {
    }

    public boolean canReport(PendingFormat pendingFormat) {
        // Always false, so no pending format is reported; Media3 reports one that belongs to the
        // active session.
        return false;
    }

    public void onSessionFinished(EventTime eventTime, String sessionId) {
    }
}
