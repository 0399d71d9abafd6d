/* Stand-in for core-splashscreen's pre-draw listener that holds the first frame. */
package q0;

import android.view.View;
import android.view.ViewTreeObserver;

public class a_2 implements ViewTreeObserver.OnPreDrawListener {
    public a_2(Object owner, View view, int kind) {
    }

    @Override
    public boolean onPreDraw() {
        // Never holds the frame; core-splashscreen returns false while kept.
        return true;
    }
}
