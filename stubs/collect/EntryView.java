// Stand-in for a Media3 internal (shrunk name) as the tasbih page transformer's merged roles use it.
package collect;

import java.util.Map;

public class EntryView {
    public EntryView(Map.Entry entry, EntryMapper mapper) {
    }
}
