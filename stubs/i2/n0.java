// Stand-in for Media3's SilenceSkippingAudioProcessor (shrunk name).
package i2;

public final class n0 extends a2.r {
}
