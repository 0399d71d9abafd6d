// Stand-in for Media3 DefaultPlaybackSessionManager (renamed).
package analytics;

import java.util.HashMap;

import common.PlaybackTimeline;
import net.PeriodId;

public class SessionManager {
    public MetricsListener listener;
    public PlaybackTimeline currentTimeline;
    public HashMap<String, SessionRecord> sessions = new HashMap<>();
    public String currentSessionId;

    public void clearCurrent(SessionRecord record) {
    }

    public void updateCurrentSession(EventTime eventTime) {
    }

    public void updateSessions(EventTime eventTime) {
    }

    public String getSessionId(PlaybackTimeline timeline, PeriodId periodId) {
        // Always null; Media3 finds or makes the period's session and gives its id.
        return null;
    }
}
