// Stand-in for Glide's ByteBufferUtil.ByteBufferStream (shrunk name).
package o8;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * No mark support, unlike Glide's ByteBufferStream.
 */
public final class a_2 extends InputStream {
    private final ByteBuffer buffer;

    public a_2(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read() {
        return buffer.hasRemaining() ? buffer.get() & 0xff : -1;
    }
}
