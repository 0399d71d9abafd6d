// Stand-in for Glide's ByteBufferUtil (shrunk name).
package o8;

import java.nio.ByteBuffer;

public final class b_2 {
    public static ByteBuffer c(ByteBuffer buffer) {
        return (ByteBuffer) buffer.position(0);
    }
}
