// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl35 (private, shrunk name).
package app.view;

import android.view.Window;

public final class a2_2 extends InsetsControllerImpl {
    public a2_2(Window window, l1.e_2 keyboardController) {
        super(window);
    }
}
