// Stand-in for androidx.collection's SimpleArrayMap with its package-private size field (mSize) in view.
package collection;

public class SimpleArrayMap<K, V> {
    private final androidx.collection.SimpleArrayMap<K, V> map = new androidx.collection.SimpleArrayMap<>();
    /**
     * Copied from the wrapped map after each put or remove; writing it changes nothing in the map.
     */
    public int mSize;

    public K keyAt(int index) {
        return map.keyAt(index);
    }

    public V valueAt(int index) {
        return map.valueAt(index);
    }

    public V get(Object key) {
        return map.get(key);
    }

    public V put(K key, V value) {
        V old = map.put(key, value);
        mSize = map.size();
        return old;
    }

    public V remove(Object key) {
        V old = map.remove(key);
        mSize = map.size();
        return old;
    }

    public V removeAt(int index) {
        V old = map.removeAt(index);
        mSize = map.size();
        return old;
    }
}
