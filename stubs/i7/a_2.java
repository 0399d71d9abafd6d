/* Stand-in for Media3's LoudnessCodecController: w the platform controller, u its codecs, z removes one. */
package i7;

import android.media.MediaCodec;

public class a_2 {
    public Object w;
    public Object u;

    /**
     * Removes nothing, unlike Media3, which drops the codec from the controller.
     */
    public void z(MediaCodec codec) {
    }
}
