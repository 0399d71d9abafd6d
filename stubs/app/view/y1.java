// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl26 (private, shrunk name).
package app.view;

import android.view.Window;

public final class y1 extends InsetsControllerImpl {
    public y1(Window window, l1.e_2 keyboardController) {
        super(window);
    }
}
