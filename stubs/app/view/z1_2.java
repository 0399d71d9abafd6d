// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30 (private, shrunk name).
package app.view;

import android.view.Window;

public final class z1_2 extends InsetsControllerImpl {
    public z1_2(Window window, l1.e_2 keyboardController) {
        super(window);
    }
}
