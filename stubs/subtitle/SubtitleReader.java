// Stand-in for a Media3 internal (shrunk name) as the tasbih page transformer's merged roles use it.
package subtitle;

import java.util.ArrayList;

public class SubtitleReader {
    public ArrayList<Object> samples = new ArrayList<>();
    public long seekTimeUs;

    public void writeSample(CueSample sample) {
    }
}
