/*
 * Hands a bound player service to a MusicPlayerFragment: on connect it stores the service, marks
 * the fragment bound and calls setupPlayer; on disconnect it only clears the bound flag.
 */
package player;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.obbefen.muslim.services.ExoPlayer_Service;
import playback.ServiceBinder;

public final class PlayerServiceConnection
        implements ServiceConnection {
    public final MusicPlayerFragment owner;

    public PlayerServiceConnection(MusicPlayerFragment owner) {
        this.owner = owner;
    }


    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Calling getClass on each argument throws NullPointerException at once if a null is
        // passed.
        name.getClass();
        service.getClass();

        ExoPlayer_Service playerService = ((ServiceBinder) service).service;
        owner.playerService = playerService;
        owner.isBound = true;
        // setupPlayer is called last, after playerService and isBound are already set on the
        // fragment.
        owner.setupPlayer();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        name.getClass();
        owner.isBound = false;
    }
}
