// Stand-in for Kotlin's internal collectionSizeOrDefault (renamed).
package collections;

import java.util.Collection;

public class CollectionSizes {
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
