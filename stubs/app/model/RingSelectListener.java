// Stand-in for a shrunk name shared by library internals: as CancelAction uses it, the download
// manager (coolerfall) whose requests a cancelled sheet stops; as DownloadCallback2's scheduler
// factory uses it, a provider.
package app.model;

public abstract class RingSelectListener {
    public void cancel() {
    }

    public Object get() {
        return null;
    }
}
