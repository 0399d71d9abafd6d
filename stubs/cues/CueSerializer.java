// Stand-in for a Media3 internal (shrunk name) as the tasbih page transformer's merged roles use it.
package cues;

public final class CueSerializer {
    public static byte[] encode(long durationUs, Object cues) {
        return new byte[0];
    }
}
