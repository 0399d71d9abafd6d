// Stand-in for a Media3 session internal (renamed) as BackgroundTask's session roles use it.
package app.surface;

public final class ConnectionCallback {
    public Listener listener;
    public Object token;

    public interface Listener {
        void onResult(Object token, boolean connected);
    }
}
