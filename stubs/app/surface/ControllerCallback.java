// Stand-in for a Media3 session internal (renamed) as BackgroundTask's session roles use it.
package app.surface;

import android.os.IInterface;

public final class ControllerCallback {
    public IInterface remote;
}
