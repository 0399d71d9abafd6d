// Stand-in for WorkManager's Logger (shrunk name).
package ta;

import android.util.Log;

public final class a_2 {
    public static void g(String message) {
        Log.w("WM", message);
    }

    public static void j(String message) {
        Log.w("WM", message);
    }
}
