// Stand-in for Glide's RecyclableBufferedInputStream (shrunk name).
package b8;

import java.io.BufferedInputStream;
import java.io.InputStream;

public final class w_2 extends BufferedInputStream {
    public w_2(InputStream in, i2.g0_2 pool) {
        super(in);
        mark(Integer.MAX_VALUE);
    }

    /**
     * Does nothing here, and the pool passed in is ignored; Glide's release puts the buffer back
     * into its byte array pool.
     */
    public void release() {
    }
}
