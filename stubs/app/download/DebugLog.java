// Stand-in for Media3's Log (renamed).
package app.download;

import android.util.Log;

public final class DebugLog {
    /**
     * Logs every time, skipping the log-level check Media3's Log makes.
     */
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warnWithError(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
