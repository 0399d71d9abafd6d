// Stand-in for Media3 DecoderCounters (renamed).
package playback;

public class DecoderStats {
}
