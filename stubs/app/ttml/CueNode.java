// Stand-in for Media3's TtmlNode (renamed).
package app.ttml;

import android.util.Pair;

import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import app.cue.CueItemBuilder;

/**
 * Its methods are empty and add nothing to the passed collections, unlike TtmlNode, which fills
 * them.
 */
public class CueNode {
    public String regionId = "";

    public void collectEventTimes(TreeSet<Long> times, boolean includeChildren) {
    }

    public void collectImages(long timeUs, String regionId, List<Pair<String, String>> images) {
    }

    public void collectText(long timeUs, boolean descendsPNode, String regionId, Map<String, CueItemBuilder> output) {
    }

    public void applyStyles(long timeUs, Map styles, Map regions, String regionId, Map<String, CueItemBuilder> output) {
    }
}
