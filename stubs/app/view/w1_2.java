// Stand-in for androidx.core's WindowInsetsCompat (shrunk name) as BottomSheetDialog's edge-to-edge callback reads it: d is the top system-window inset.
package app.view;

import androidx.core.view.WindowInsetsCompat;

public class w1_2 {
    public final WindowInsetsCompat insets;

    public w1_2(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    @SuppressWarnings("deprecation")
    public int d() {
        return insets.getSystemWindowInsetTop();
    }
}
