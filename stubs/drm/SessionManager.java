// Stand-in for Media3 DefaultDrmSessionManager (renamed).
package drm;

import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class SessionManager {
    public int activeCount;
    public Looper looper;
    public Set<Object> references = new HashSet<>();

    public Object acquireSession(Looper looper, Object dispatcher, Object format, boolean shouldReleasePreacquired) {
        // Always null, unlike Media3 for DRM-protected formats.
        return null;
    }
}
