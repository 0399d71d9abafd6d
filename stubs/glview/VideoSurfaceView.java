// Stand-in for ExoPlayer's SphericalGLSurfaceView (internal): its surface and listeners.
package glview;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public class VideoSurfaceView {
    public Surface surface;
    public SurfaceTexture surfaceTexture;
    public CopyOnWriteArrayList<Object> surfaceListeners = new CopyOnWriteArrayList<>();
}
