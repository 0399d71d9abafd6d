// Stand-in for the download manager's DownloadRequest (coolerfall Android-HttpDownloadManager 1.x,
// not served by Maven): what one request fetches, its callback and its outcome.
package download2;

import android.net.Uri;

public class DownloadViews {
    public final int id;
    public final Uri uri;
    public final Priority priority;
    public final int retryTime;
    public final long retryInterval;
    public final DownloadListener listener;
    public String result;
    public volatile boolean cancelled;

    public DownloadViews(DownloadRequest builder) {
        id = builder.maxConcurrent;
        uri = builder.uri;
        priority = builder.priority;
        retryTime = builder.maxRetries;
        retryInterval = builder.timeoutMs;
        listener = builder.listener;
    }
}
