// Stand-in for a datatransport internal (shrunk name) as the tasbih page transformer's merged upload roles use it.
package sync;

public interface Sink {
    Object execute();
}
