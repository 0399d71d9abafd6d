// Stand-in for Media3 AnalyticsListener.EventTime (renamed).
package analytics;

import common.PlaybackTimeline;
import net.PeriodId;

public class EventTime {
    public PlaybackTimeline timeline;
    public PeriodId periodId;
}
