// Stand-in for a Media3 internal (shrunk name) as the tasbih page transformer's merged roles use it.
package selection;

public class SelectableTrack {
    public SelectableTrack(int rendererIndex, common.TrackInfo group, int index, TrackInfoHolder holder, int support) {
    }
}
