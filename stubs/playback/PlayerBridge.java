// Stand-in for Media3 ExoPlayerImpl's listener owner (renamed).
package playback;

public class PlayerBridge {
    public PlayerCore player;
}
