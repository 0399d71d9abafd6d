// Stand-in for Media3's Assertions (shrunk name), merged with a drawable helper: H gets a drawable.
package a6;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class g_2 {
    public static void k(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    public static void u(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }

    public static Drawable H(int resId, Context context) {
        return null;
    }
}
