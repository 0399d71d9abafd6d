// Stand-in for Media3 AsynchronousMediaCodecBufferEnqueuer task holder (renamed).
package scheduling;

public class CodecTaskHolder {
    public Object listener;
    public Object lockHolder;
}
