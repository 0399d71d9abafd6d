// Stand-in for a Media3 DRM session manager (shrunk name).
package g2;

import java.util.HashMap;
import java.util.Map;

public final class g_2 {
    public final Map<Object, Object> p = new HashMap<>();
}
