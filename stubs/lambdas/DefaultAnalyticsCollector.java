// Stand-in for ExoPlayer 2's DefaultAnalyticsCollector private part: g is its listener set's iteration-finished event (does nothing).
package lambdas;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.FlagSet;

public final class DefaultAnalyticsCollector {
    public static void g(AnalyticsListener listener, FlagSet flags) {
    }
}
