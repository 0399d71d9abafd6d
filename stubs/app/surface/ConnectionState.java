// Stand-in for a Media3 session internal (renamed) as BackgroundTask's session roles use it.
package app.surface;

import android.app.PendingIntent;
import android.media.session.MediaSession;
import android.os.Bundle;

public final class ConnectionState {
    public static final String IN_PROCESS_BINDER_KEY = "in_process_binder";
    public final int libraryVersion, sessionInterfaceVersion;

    public ConnectionState(int libraryVersion, int sessionInterfaceVersion, Object sessionBinder, PendingIntent sessionActivity, qa.ButtonList customLayout, qa.ButtonList buttonPreferences, Object commandButtons, Object sessionCommands, z1.PlayerCommands playerCommandsFromSession, z1.PlayerCommands playerCommandsFromPlayer, Bundle tokenExtras, Bundle sessionExtras, PlayerState playerInfo, MediaSession.Token platformToken) {
        this.libraryVersion = libraryVersion;
        this.sessionInterfaceVersion = sessionInterfaceVersion;
    }

    /**
     * Gives an empty Bundle here, unlike Media3, whose bundle carries the connection's fields.
     */
    public Bundle toBundle(int controllerInterfaceVersion) {
        return new Bundle();
    }

    public VersionInfo info;

    public interface VersionInfo {
        int getVersion();
    }
}
