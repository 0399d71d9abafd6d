// Stand-in for androidx.collection's ArrayMap (renamed) as Glide's LoadPathCache holds it.
package collection;

public final class IndexedMap extends androidx.collection.ArrayMap<Object, Object> {
    public IndexedMap(int capacity) {
        super(capacity);
    }
}
