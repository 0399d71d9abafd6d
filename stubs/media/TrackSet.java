// Stand-in for Media3 TrackGroup (renamed).
package media;

public class TrackSet {
    public int length;
}
