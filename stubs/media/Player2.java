// Stand-in for Media3's Player (renamed) as PlayerView reads it.
package media;

public interface Player2 {
    int getPlaybackState();

    boolean isCommandAvailable(int command);

    MediaTimeline getCurrentTimeline();

    TrackSet getCurrentTracks();

    int getCurrentPeriodIndex();

    int getCurrentMediaItemIndex();
}
