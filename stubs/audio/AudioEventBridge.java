// Stand-in for Media3 ExoPlayerImpl.ComponentListener (renamed).
package audio;

import playback.PlayerBridge;

public class AudioEventBridge {
    public PlayerBridge owner;
}
