// Stand-in for Material's BottomSheetDialog internals (its edge-to-edge insets callback state), as AudioPlayer's insets role uses them (BottomSheetDialog.EdgeToEdgeCallback).
package app.sheet;

import android.view.View;
import android.view.Window;

public class SystemBarsCallback {
    public final View bottomSheet;
    public final app.view.WindowInsetsWrapper insets;
    public Window window;

    public SystemBarsCallback(View bottomSheet, app.view.WindowInsetsWrapper insets) {
        this.bottomSheet = bottomSheet;
        this.insets = insets;
    }

    public void setWindow(Window window) {
        this.window = window;
    }
}
