// Stand-in for Glide's BitmapResource (shrunk name).
package b8;

import android.graphics.Bitmap;

public final class d_2 {
    /**
     * Never null and ignores the pool, unlike Glide's obtain, which gives null for a null bitmap.
     */
    public static u7.w_2 d(Bitmap bitmap, v7.a_2 pool) {
        return () -> bitmap;
    }
}
