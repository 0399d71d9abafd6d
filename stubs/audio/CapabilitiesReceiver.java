// Stand-in for Media3 AudioCapabilitiesReceiver (renamed).
package audio;

import android.content.Context;
import android.media.AudioDeviceInfo;

public class CapabilitiesReceiver {
    public Context context;
    public Object attributes;
    public AudioDeviceInfo routedDevice;

    /**
     * Empty here, so nothing is stored or reported.
     */
    public void update(OutputCapabilities capabilities) {
    }
}
