// Stand-in for a datatransport internal (shrunk name) as the tasbih page transformer's merged upload roles use it.
package uploader;

public class TransportContext {
    public Object eventStore;
    public Object scheduler;
}
