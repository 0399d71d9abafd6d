// Stand-in for androidx.collection's LongSparseArray (renamed package).
package collection;

public class LongSparseArray<V> extends androidx.collection.LongSparseArray<V> {
}
