// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl (private): b0 sets, I reads light status bars.
package app.view;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public abstract class InsetsControllerImpl {
    public final WindowInsetsControllerCompat controller;

    protected InsetsControllerImpl(Window window) {
        controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    public void b0(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }

    public boolean I() {
        return controller.isAppearanceLightStatusBars();
    }
}
