// Stand-in for ExoPlayer 2's Mp4Extractor private part: a is the track modifier it parses tracks with (the identity).
package lambdas;

import com.google.android.exoplayer2.extractor.mp4.Track;

public final class Mp4Extractor {
    public static Track a(Track track) {
        return track;
    }
}
