// Stand-in for Media3 MediaCodecInfo (renamed).
package codec;

import android.content.Context;

import common.TrackFormat;

public class CodecInfo {
    public String mimeType;

    /**
     * Always false here, so no format passes, where Media3 checks the format against the codec's
     * capabilities.
     */
    public boolean isFormatSupported(Context context, TrackFormat format, boolean log) {
        return false;
    }

    public boolean isFormatFunctional(TrackFormat format) {
        return false;
    }
}
