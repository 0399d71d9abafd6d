// Stand-in for Media3 DefaultTrackSelector.TrackInfo.Factory (renamed).
package selection;

import collect.PackedSequence;
import media.TrackSet;

public interface TrackInfoFactory {
    PackedSequence buildBatch(int rendererIndex, TrackSet group, int[] support);
}
