// Stand-in for a Media3 internal (shrunk name) as the tasbih page transformer's merged roles use it.
package collect;

public class Builder {
    public Builder add(Object element) {
        return this;
    }

    public TrackGroup build() {
        return null;
    }
}
