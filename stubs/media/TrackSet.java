// Stand-in for Media3's Tracks (renamed): its track groups.
package media;

import java.util.ArrayList;
import java.util.List;

public final class TrackSet {
    public final List<Object> groups = new ArrayList<>();
}
