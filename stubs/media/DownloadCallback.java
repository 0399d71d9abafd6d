// Stand-in for a Media3 internal (shrunk name) as the tasbih page transformer's merged roles use it.
package media;

public interface DownloadCallback {
    void deliver(long timeUs, EventData data);
}
