// Stand-in for a Media3 internal (shrunk name) as the tasbih page transformer's merged roles use it.
package tracks;

public interface TrackFactory {
    collect.TrackGroup createTracks(int rendererIndex, common.TrackInfo group, int[] supports);
}
