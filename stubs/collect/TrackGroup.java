// Stand-in for a Media3 internal (shrunk name) as the tasbih page transformer's merged roles use it.
package collect;

public class TrackGroup {
}
