// Stand-in for Media3 DefaultTrackSelector.TextTrackInfo (renamed).
package selection;

import media.TrackSet;

public class TrackInfo {
    /**
     * Empty body, unlike Media3, which scores the track.
     */
    public TrackInfo(int rendererIndex, TrackSet group, int trackIndex, SelectionParameters parameters, int support, String language, String roleFlags) {
    }
}
