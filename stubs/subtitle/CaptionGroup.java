// Stand-in for Media3's CueGroup (renamed): its cues.
package subtitle;

import androidx.media3.common.text.Cue;

import java.util.ArrayList;
import java.util.List;

public final class CaptionGroup {
    public final List<Cue> cues = new ArrayList<>();
}
