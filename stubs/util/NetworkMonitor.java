// Stand-in for Media3 NetworkTypeObserver (renamed).
package util;

import android.content.Context;

public class NetworkMonitor {
    public static NetworkMonitor getInstance(Context context) {
        // Gives a new object on each call, while Media3 keeps one shared instance.
        return new NetworkMonitor();
    }

    public int getNetworkType() {
        return 0;
    }
}
