// Stand-in for a video-surface listener holding a player (internal).
package surface;

import androidx.media3.common.Player;

public class SurfaceListener {
    public Player player;
}
