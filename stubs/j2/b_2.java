/* Stand-in for Media3's DefaultDrmSession: its media DRM, provision request and handler. */
package j2;

import android.os.Handler;

public class b_2 {
    public Drm b;
    public Object z;
    public Handler s;

    public void e(Exception error, int errorCode) {
    }

    public interface Drm {
        r getProvisionRequest();
    }
}
