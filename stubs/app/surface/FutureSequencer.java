// Stand-in for a Media3 session internal (renamed) as BackgroundTask's session roles use it.
package app.surface;

public final class FutureSequencer {
    private int next;

    public synchronized int nextSequenceNumber() {
        return next++;
    }
}
