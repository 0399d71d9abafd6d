// Stand-in for a Media3 session internal (renamed) as BackgroundTask's session roles use it.
package app.surface;

import android.os.Bundle;

public class SessionImpl {
    public PlayerWrapper player;
    public PlayerState playerState;
    public LegacyStub legacyStub;
    public qa.ButtonList defaultLayout;
    public qa.ButtonList defaultButtonPreferences;
    public Object commandButtons;
    public SessionToken sessionToken;
    public Bundle sessionExtras;
    public boolean filterSystemControllers;
    public Object callback;

    /**
     * Always true here, unlike Media3, where it is true only once the session has been released.
     */
    public boolean isReleased() {
        return true;
    }

    public ConnectionResult onConnect(ControllerInfo controller) {
        return new ConnectionResult();
    }

    public static boolean isSystemController(ControllerInfo controller) {
        return false;
    }

    public static final class SessionToken {
        public Info info;
    }

    public interface Info {
        Bundle getExtras();
    }

    public android.os.Handler handler;

    public Object handleList(ControllerInfo controller, java.util.List items) {
        return null;
    }
}
