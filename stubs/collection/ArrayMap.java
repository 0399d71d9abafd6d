// Stand-in for androidx.collection's ArrayMap (see SimpleArrayMap).
package collection;

public class ArrayMap<K, V> extends SimpleArrayMap<K, V> {
    public ArrayMap() {
    }

    public ArrayMap(SimpleArrayMap<K, V> other) {
        for (int i = 0; i < other.mSize; i++) put(other.keyAt(i), other.valueAt(i));
    }
}
