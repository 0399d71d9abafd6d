/* Stand-in for Media3's frame-rendered listener of a codec adapter. */
package l2;

import android.media.MediaCodec;

public class a_2 implements MediaCodec.OnFrameRenderedListener {
    public a_2(Object adapter, Object listener, int kind) {
    }

    /**
     * Forwards nothing, unlike Media3, which passes the frame to its listener.
     */
    @Override
    public void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
    }
}
