// Stand-in for Media3 DefaultPlaybackSessionManager.SessionDescriptor (renamed).
package analytics;

import common.PlaybackTimeline;

public class SessionRecord {
    public String sessionId;
    public boolean isCreated;
    public boolean isActive;

    /**
     * Always false here, whereas Media3 checks the timeline.
     */
    public boolean tryResolve(PlaybackTimeline previous, PlaybackTimeline current) {
        return false;
    }

    public boolean isFinishedAt(EventTime eventTime) {
        return false;
    }
}
