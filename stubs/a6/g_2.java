/* Stand-in for a merged helper: H gets a drawable, u checks a state. */
package a6;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class g_2 {
    public static Drawable H(int resId, Context context) {
        return null;
    }

    public static void u(boolean expression) {
    }
}
