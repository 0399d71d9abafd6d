// Stand-in for a Media3 video-size listener event (renamed).
package playback;

import media.FrameSize;

public class FrameSizeEvent {
    public FrameSizeEvent(FrameSize size) {
    }
}
