// Stand-in for a Media3 session internal (renamed) as BackgroundTask's session roles use it.
package app.surface;

import java.util.concurrent.Executor;

public final class SessionConnector {
    public Executor executor;
    public Pending pending;

    public boolean removePending(ConnectionRequest request) {
        return false;
    }

    public interface Pending {
        void release(ConnectionRequest request);
    }

    public android.os.Handler handler;
}
