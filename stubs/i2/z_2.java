// Stand-in for Media3's DefaultAudioSink output (shrunk name).
package i2;

import android.media.AudioTrack;

public final class z_2 {
    public AudioTrack a;
}
