// Stand-in for a shrunk name shared by library internals: as CancelAction uses it, the download
// manager (coolerfall) whose requests a cancelled sheet stops; as DownloadCallback2's scheduler
// factory uses it, a provider; as the tasbih page transformer's upload roles use it, datatransport's
// request (first/second/third), its BackendContext builder and its work scheduler.
package app.model;

public abstract class RingSelectListener {
    /**
     * Does nothing here, so no download request is stopped.
     */
    public void cancel() {
    }

    public Object get() {
        return null;
    }

    public Object first;
    public Object second;
    public Object third;

    public void setBackendName(String name) {
    }

    public contexts.BackendContext build() {
        return null;
    }

    public void schedule(contexts.BackendContext context, int attempt, boolean force) {
    }
}
