// Stand-in for Media3's Util (shrunk name).
package app.download;

import android.os.Handler;
import android.os.Looper;

public final class r0_2 {
    public static int a_3;

    /**
     * Unlike Media3's binarySearchCeil, runs of equal values are not walked to their ends.
     */
    public static int a(long[] array, long value, boolean inclusive) {
        int index = java.util.Arrays.binarySearch(array, value);
        return index < 0 ? ~index : index + (inclusive ? 0 : 1);
    }

    public static Handler l(Looper looper) {
        return new Handler(looper != null ? looper : Looper.getMainLooper());
    }
}
