// Stand-in for Media3 video surface holder (renamed).
package surface;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class SurfaceTextureOwner {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public Object listeners;
}
