// Stand-in for Media3 ExoPlayerImpl (renamed).
package playback;

import android.view.Surface;

import analytics.AnalyticsCollector;
import media.FrameSize;

public class PlayerCore {
    public AnalyticsCollector analyticsCollector;
    public Object primaryAudioTarget;
    public Object secondaryAudioTarget;
    public FrameSize frameSize;
    public Listeners listeners = new Listeners();

    public void setOutputSurface(Surface surface) {
    }

    public static class Listeners {
        /**
         * Queues nothing; Media3's ListenerSet holds the event for listeners.
         */
        public void queueEvent(int eventFlag, Object event) {
        }
    }
}
