/* Stand-in for androidx.core's SoftwareKeyboardControllerCompat (shrunk name): the view it works on. */
package l1;

import android.view.View;

public final class e_2 {
    public final View view;

    public e_2(View view) {
        this.view = view;
    }
}
