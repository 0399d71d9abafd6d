// Stand-in for Media3 AsynchronousMediaCodecAdapter's task listener (renamed).
package codec;

public interface CodecListener {
    void onTaskStart();
}
