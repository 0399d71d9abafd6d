// Stand-in for Media3 Player (renamed).
package common;

public interface Player2 {
    TrackSet getCurrentTracks();

    int getPlaybackState();

    PlaybackFailure getPlayerError();

    boolean getPlayWhenReady();

    int getPlaybackSuppressionReason();
}
