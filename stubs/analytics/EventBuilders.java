// Stand-in for the API-31 media metrics event builders Media3 makes (outlined, renamed).
package analytics;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackStateEvent;

public class EventBuilders {
    public static PlaybackErrorEvent.Builder errorEvent() {
        return new PlaybackErrorEvent.Builder();
    }

    public static NetworkEvent.Builder networkEvent() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackStateEvent.Builder stateEvent() {
        return new PlaybackStateEvent.Builder();
    }
}
