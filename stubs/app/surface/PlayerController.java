// Stand-in for Media3's MediaControllerImplBase (internal, renamed): the surface state its SurfaceCallback keeps.
package app.surface;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public class PlayerController {
    public TextureView textureView;
    public SurfaceHolder surfaceHolder;
    public Surface surface;
    public ConnectionState connection;

    public boolean isConnected() {
        return connection != null;
    }

    /**
     * This and the next two methods are empty here, so no surface, size or task reaches the
     * session.
     */
    public void setSurface(Surface surface, int width, int height) {
    }

    public void onSurfaceSizeChanged(int width, int height) {
    }

    public void sendTask(RemoteCallback task) {
    }
}
