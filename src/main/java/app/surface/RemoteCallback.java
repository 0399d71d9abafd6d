package app.surface;

import android.os.RemoteException;

// Task run against a remote session binder.
public interface RemoteCallback {
    /**
     * A RemoteException thrown by the binder call propagates to the caller.
     */
    void deliver(SessionBinder data, int code) throws RemoteException;
}
