// Stand-in for Media3 Tracks.Group (renamed).
package common;

public class TrackGroupInfo {
    public int length;
    public boolean[] selected;
    public Group group;

    public static class Group {
        public TrackFormat[] formats;
    }
}
