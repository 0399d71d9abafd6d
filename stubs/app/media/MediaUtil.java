// Stand-in for Media3's Util (renamed).
package app.media;

public final class MediaUtil {
    public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
        int index = java.util.Arrays.binarySearch(array, value);
        // Unlike Media3, an exact match does not walk to the end of a run of equal values, and the
        // result is never clamped into the array.
        return index < 0 ? ~index : index + (inclusive ? 0 : 1);
    }
}
