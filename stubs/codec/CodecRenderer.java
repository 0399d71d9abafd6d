// Stand-in for Media3 MediaCodecRenderer's pending compute (renamed).
package codec;

import java.util.concurrent.atomic.AtomicReference;

public class CodecRenderer {
    public AtomicReference<Object> pendingResult = new AtomicReference<>();
    public Object state;

    public Object compute(Object input, Object state, int flags) {
        return null;
    }
}
