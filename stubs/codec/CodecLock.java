// Stand-in for Media3 ConditionVariable-guarded codec lock (renamed).
package codec;

public class CodecLock {
    public final Object monitor = new Object();

    public void prepare() {
    }
}
