// Stand-in for Media3 MediaCodecRenderer.DecoderInitializationException (renamed).
package codec;

public class DecoderInitFailure extends Exception {
    public int errorCode;
}
