// Stand-in for Media3's AsynchronousMediaCodecCallback (internal): its flush bookkeeping.
package codec;

public class CodecCallback {
    public final Object lock = new Object();
    public boolean shutDown;
    public long pendingFlushCount;
    public IllegalStateException pendingException;

    /**
     * Does nothing here; Media3's flush raises pendingFlushCount under the lock and posts the
     * flush's completion to the callback thread.
     */
    public void flush() {
    }
}
