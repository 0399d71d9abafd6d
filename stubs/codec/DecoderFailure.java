// Stand-in for Media3 MediaCodecDecoderException (renamed).
package codec;

public class DecoderFailure extends Exception {
    public String diagnosticInfo;
}
