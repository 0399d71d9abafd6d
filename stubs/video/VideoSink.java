// Stand-in for Media3 VideoSink (renamed).
package video;

import media.FrameSize;

public class VideoSink {
    public SizeListener sizeListener;

    public interface SizeListener {
        void onSizeChanged(FrameSize size);
    }
}
