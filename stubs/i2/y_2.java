// Stand-in for Media3's AudioTrack stream-event callback (shrunk name).
package i2;

import android.media.AudioTrack;

public final class y_2 extends AudioTrack.StreamEventCallback {
    public final Object owner;

    public y_2(Object owner) {
        this.owner = owner;
    }
}
