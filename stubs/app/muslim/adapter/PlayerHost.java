// Stand-in for Media3 UI's PlayerControlView (its context and player) as its settings adapter uses it.
package app.muslim.adapter;

import android.content.Context;

import androidx.media3.common.Player;

public class PlayerHost {
    public Context context;
    public Player player;

    public void hide() {
    }
}
