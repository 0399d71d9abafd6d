// Stand-in for Media3 MediaCodecUtil (renamed).
package codec;

import common.TrackFormat;

public class CodecUtil {
    /**
     * Always null here, where Media3 maps some formats to a fallback mime type, such as E-AC3-JOC
     * to E-AC3.
     */
    public static String alternativeMimeType(TrackFormat format) {
        return null;
    }
}
