// Stand-in for Media3's Player.Listener (renamed) with the events PlayerView's listener handles.
package media;

public interface PlayerListener {
    /**
     * Abstract here; Media3's Listener gives every event an empty default.
     */
    void onFrameSizeChanged(FrameSize frameSize);

    void onCaptions(subtitle.CaptionGroup cueGroup);

    void onTracksUpdated(TrackSet tracks);

    void onPlayWhenReadyChanged(boolean playWhenReady, int reason);

    void onPlaybackStateChanged(int playbackState);

    void onRenderedFirstFrame();

    void onSurfaceSizeChanged(int width, int height);

    void onPositionJump(int reason, PositionInfo oldPosition, PositionInfo newPosition);

    // the name TaskDispatcher's position event uses
    default void onPositionChanged(int reason, Object oldPosition, Object newPosition) {
    }
}
