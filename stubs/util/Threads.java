// Stand-in for Media3's Util.postOrRun (renamed).
package util;

import android.os.Handler;

public final class Threads {
    public static boolean postOrRun(Handler handler, Runnable runnable) {
        return androidx.media3.common.util.Util.postOrRun(handler, runnable);
    }
}
