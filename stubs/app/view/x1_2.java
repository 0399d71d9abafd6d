// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl20 (private, shrunk name).
package app.view;

import android.view.Window;

public final class x1_2 extends InsetsControllerImpl {
    public x1_2(Window window, l1.e_2 keyboardController) {
        super(window);
    }
}
