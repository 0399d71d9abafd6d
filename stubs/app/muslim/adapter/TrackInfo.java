// Stand-in for Media3 UI's PlayerControlView.TrackInformation (private): one row of the track list.
package app.muslim.adapter;

import androidx.media3.common.TrackGroup;

public class TrackInfo {
    public Group group;
    public int trackIndex;
    public String trackName;

    public static class Group {
        public TrackGroup mediaGroup;
    }
}
