// Stand-in for Media3's Log (renamed): its debug line.
package app.download;

public final class LogUtil {
    public static void log(String tag, String message) {
        androidx.media3.common.util.Log.d(tag, message);
    }
}
