// Stand-in for a datatransport internal (shrunk name) as the tasbih page transformer's merged upload roles use it.
package contexts;

public class BackendContext {
    public static app.model.RingSelectListener builder() {
        return null;
    }
}
