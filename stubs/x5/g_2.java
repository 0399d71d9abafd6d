/* Stand-in for AppCompat's SupportActionModeWrapper.CallbackWrapper. */
package x5;

import android.view.ActionMode;

public class g_2 {
    public Object u;
    public Object v;
    public Object x;

    /**
     * Gives null here, while AppCompat wraps the mode.
     */
    public ActionMode l(androidx.appcompat.view.ActionMode mode) {
        return null;
    }
}
