// Stand-in for Glide's FactoryPools.Resetter (renamed): the shared resetter, picked by kind.
package callbacks;

public final class IndexedCallback {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }
}
