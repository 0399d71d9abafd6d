// Stand-in for a Media3 session internal (renamed) as BackgroundTask's session roles use it.
package app.surface;

import android.os.Bundle;
import android.os.RemoteException;

public interface ControllerConnection {
    void onConnected(int sequence, Bundle state) throws RemoteException;
}
