// Stand-in for Glide's UnitTranscoder (renamed; kind picks the shrinker-merged role).
package transcode;

public final class PassThroughTranscoder {
    public final int kind;

    public PassThroughTranscoder(int kind) {
        this.kind = kind;
    }
}
