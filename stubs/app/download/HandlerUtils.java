// Stand-in for Media3 Util.postOrRun (renamed).
package app.download;

import android.os.Handler;

public class HandlerUtils {
    public static void postOrRun(Handler handler, Runnable runnable) {
    }
}
