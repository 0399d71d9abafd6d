// Stand-in for the download manager (coolerfall Android-HttpDownloadManager 1.x, not served by
// Maven): runs each request on its thread pool into <folder>/<name>.tmp, reports start, progress,
// retry, failure and success on the main thread, and renames the file when it is complete.
package client;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import download2.CallbackRunnable;
import download2.DataSource;
import download2.DownloadViews;

/**
 * Runs each enqueued request on a daemon pool thread. It posts a CallbackRunnable to the main
 * thread before starting, then asks the configured source for the file name and reads from the
 * length already in the .tmp file, appending on a 206 reply and rewriting on 200. An IOException
 * is retried up to retryTime, with a posted CallbackRunnable and a sleep before each retry. A
 * complete file is renamed and reported by a third CallbackRunnable; cancel interrupts running
 * copies by shutting the pool down.
 */
public class DownloadClient extends app.model.RingSelectListener {
    private final androidx.recyclerview.widget.d_2 config;
    private final ExecutorService executor;
    private final Handler main = new Handler(Looper.getMainLooper());

    public DownloadClient(androidx.recyclerview.widget.d_2 config) {
        this.config = config;
        int threads = Math.max(1, config.u);
        ThreadPoolExecutor pool = new ThreadPoolExecutor(threads, threads, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), task -> {
            Thread thread = new Thread(task, "download");
            thread.setDaemon(true);
            return thread;
        });
        // idle threads end, so a manager made per download leaves nothing running
        pool.allowCoreThreadTimeOut(true);
        this.executor = pool;
    }

    public void enqueue(DownloadViews request) {
        executor.execute(() -> run(request));
    }

    /** Stops every request of this manager. */
    @Override
    public void cancel() {
        executor.shutdownNow();
    }

    private void run(DownloadViews request) {
        main.post(new CallbackRunnable(request, 0L));
        String name;
        try {
            name = config.w.readText(request.uri);
        } catch (IOException e) {
            fail(request, 1, e.toString());
            return;
        }
        File target = new File(config.y, name);
        File tmp = new File(config.y, name + ".tmp");
        tmp.getParentFile().mkdirs();
        for (int attempt = 0; ; attempt++) {
            DataSource source = config.w.copy();
            try {
                int code = source.readRange(request.uri, tmp.length());
                if (code != 200 && code != 206) {
                    fail(request, code, "HTTP " + code);
                    return;
                }
                long done = code == 206 ? tmp.length() : 0L;
                long total = done + source.length();
                if (!copy(request, source.openStream(), tmp, done, total)) return;
                if (target.exists()) target.delete();
                if (!tmp.renameTo(target)) throw new IOException("cannot rename " + tmp);
                request.result = target.getPath();
                main.post(new CallbackRunnable(request, 1));
                return;
            } catch (IOException e) {
                if (request.cancelled) return;
                if (attempt >= request.retryTime) {
                    fail(request, 1, e.toString());
                    return;
                }
                main.post(new CallbackRunnable(request, 2));
                try {
                    Thread.sleep(request.retryInterval);
                } catch (InterruptedException stopped) {
                    return;
                }
            } finally {
                source.close();
            }
        }
    }

    /** Appends the body to tmp from done; false when the request was cancelled meanwhile. */
    private boolean copy(DownloadViews request, InputStream in, File tmp, long done, long total) throws IOException {
        byte[] buffer = new byte[8192];
        long lastReport = 0;
        try (FileOutputStream out = new FileOutputStream(tmp, done > 0)) {
            int count;
            while ((count = in.read(buffer)) != -1) {
                if (request.cancelled || Thread.currentThread().isInterrupted()) return false;
                out.write(buffer, 0, count);
                done += count;
                long now = System.currentTimeMillis();
                if (now - lastReport > 100 || done == total) {
                    lastReport = now;
                    long reported = done;
                    main.post(() -> { if (!request.cancelled) request.listener.onProgress(reported, total); });
                }
            }
        }
        return !request.cancelled;
    }

    private void fail(DownloadViews request, int code, String message) {
        if (config.x_3 != null) config.x_3.onWarning(message);
        main.post(() -> { if (!request.cancelled) request.listener.onFailure(code, message); });
    }
}
