// Stand-in for Media3 MediaCodecUtil.ScoreProvider (renamed).
package codec;

public interface ScoreProvider {
    int getScore(Object codecInfo);
}
