/* Stand-in for Media3's MediaCodecAdapter.OnFrameRenderedListener. */
package s2;

public interface j {
}
