// Stand-in for ExoPlayer 2's Mp3Extractor private part: b is its REQUIRED_ID3_FRAME_PREDICATE (COMM and MLLT frames).
package lambdas;

public final class Mp3Extractor {
    public static boolean b(int majorVersion, int id0, int id1, int id2, int id3) {
        return (id0 == 'C' && id1 == 'O' && id2 == 'M' && (id3 == 'M' || majorVersion == 2))
                || (id0 == 'M' && id1 == 'L' && id2 == 'L' && (id3 == 'T' || majorVersion == 2));
    }
}
