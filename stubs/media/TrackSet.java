// Stand-in for Media3's Tracks (renamed): its track groups; the shrunk name also stands for a TrackGroup (length).
package media;

import java.util.ArrayList;
import java.util.List;

public final class TrackSet {
    public final List<Object> groups = new ArrayList<>();
    public int length;
}
