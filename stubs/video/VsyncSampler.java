// Stand-in for Media3's VideoFrameReleaseHelper.VSyncSampler (internal).
package video;

import android.view.Choreographer;

public class VsyncSampler implements Choreographer.VsyncCallback {
    public Choreographer choreographer;

    /**
     * Empty body; Media3's sampler records each vsync time.
     */
    @Override
    public void onVsync(Choreographer.FrameData data) {
    }
}
