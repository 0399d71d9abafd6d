// Stand-in for Media3 Util (renamed).
package util;

import async.ResultFuture;
import storage.ChainedCall;

public class MediaUtil {
    public static final String DEVICE_LABEL = "";

    /**
     * Always 0 here, while Media3 parses the diagnostics string.
     */
    public static int parseErrorCode(String diagnosticInfo) {
        return 0;
    }

    public static int errorCodeForDrm(int code) {
        return 0;
    }

    public static Object chain(ResultFuture future, ChainedCall next) {
        return null;
    }
}
