// Stand-in for Media3 ExoPlaybackException (renamed).
package exo;

import common.PlaybackFailure;

public class PlayerFailure extends PlaybackFailure {
    public int type;
    public int rendererFormatSupport;
}
