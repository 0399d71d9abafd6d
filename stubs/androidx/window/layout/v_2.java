// Stand-in for androidx.window's per-activity layout callback (shrunk name).
package androidx.window.layout;

import android.app.Activity;
import androidx.core.util.Consumer;

public final class v_2 {
    public Activity a;
    public c0_2 c;
    public Consumer<c0_2> b;
}
