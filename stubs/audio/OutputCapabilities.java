// Stand-in for Media3 AudioCapabilities (renamed).
package audio;

import android.content.Context;
import android.media.AudioDeviceInfo;

public class OutputCapabilities {
    /**
     * Ignores its arguments and gives empty capabilities, unlike Media3.
     */
    public static OutputCapabilities forDevice(Context context, Object attributes, AudioDeviceInfo device) {
        return new OutputCapabilities();
    }
}
