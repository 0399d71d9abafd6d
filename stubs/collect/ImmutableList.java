// Stand-in for a Media3 internal (shrunk name) as the tasbih page transformer's merged roles use it.
package collect;

public final class ImmutableList {
    public static Builder builder() {
        return new Builder();
    }
}
