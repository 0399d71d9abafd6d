// Stand-in for a Media3 session internal (renamed) as BackgroundTask's session roles use it.
package app.surface;

import java.util.HashSet;
import java.util.Set;

public final class SessionStub {
    public x5.ControllerManager controllers;
    public final Set<ControllerInfo> pendingControllers = new HashSet<>();

    public PlayerState adjustPlayerState(PlayerState state) {
        return state;
    }
}
