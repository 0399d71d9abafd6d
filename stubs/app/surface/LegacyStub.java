// Stand-in for a Media3 session internal (renamed) as BackgroundTask's session roles use it.
package app.surface;

import java.util.List;

public final class LegacyStub {
    public SessionCompat sessionCompat;

    public static void setQueue(SessionCompat sessionCompat, List queue) {
    }

    public static final class SessionCompat {
        public Object impl;
    }
}
