// Stand-in for Media3's ConnectedControllersManager (renamed).
package x5;

import android.os.IBinder;

public final class ControllerManager {
    public final Object lock = new Object();

    public void runTask(app.surface.ControllerTask task) {
    }

    /**
     * Always false here, while Media3 checks its connected controllers.
     */
    public boolean isConnected(app.surface.ControllerInfo controller) {
        return false;
    }

    public void addController(IBinder binder, app.surface.ControllerInfo controller, Object sessionCommands, z1.PlayerCommands playerCommands) {
    }

    public app.surface.FutureSequencer getSequencer(app.surface.ControllerInfo controller) {
        return null;
    }
}
