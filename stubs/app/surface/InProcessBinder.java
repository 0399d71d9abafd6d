// Stand-in for a Media3 session internal (renamed) as BackgroundTask's session roles use it.
package app.surface;

import android.os.Binder;

public final class InProcessBinder extends Binder {
    public final ConnectionState state;

    public InProcessBinder(ConnectionState state) {
        this.state = state;
    }
}
