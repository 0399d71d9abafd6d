/*
 * Mutable settings for one download: listener, priority, timeout, concurrency and retry limits,
 * and target Uri. The defaults are a 3000 ms timeout, NORMAL priority, the no-op listener,
 * maxConcurrent -1 and one retry. The uri stays null until setUrl is called.
 */
package download2;

import android.net.Uri;

import errors.Errors;

import java.util.concurrent.TimeUnit;

public class DownloadRequest {
    public DownloadListener listener;
    public Priority priority;
    public long timeoutMs;
    public int maxConcurrent = -1;
    public int maxRetries = 1;
    public Uri uri;

    public DownloadRequest() {
        this.timeoutMs = 3000L;
        this.priority = Priority.NORMAL;
        DownloadListener.DEFAULT_LISTENER.getClass();
        this.listener = DownloadConstants.NO_OP_LISTENER;
    }

    public final void setLongTimeout() {
        // Raises the timeout from the default 3000 ms to 5000 ms.
        long millis = TimeUnit.SECONDS.toMillis(5L);
        this.timeoutMs = millis;
    }

    public final void setUrl(String url) {
        Uri parse = Uri.parse(url);
        parse.getClass();
        this.uri = parse;
        String scheme = parse.getScheme();
        // Only http and https schemes pass. The uri field is already assigned before this check
        // runs.
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            Errors.failWith("url should start with http or https");
        }
    }
}
