// Stand-in for Media3's Player.Listener (renamed) as its cue event calls it.
package playback;

import java.util.List;

public interface PlayerListener {
    void onCues(List cues);
}
