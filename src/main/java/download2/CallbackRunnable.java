/*
 * Runs one download callback on the listener of a DownloadViews. A type fixed at construction
 * picks it: 0 runs onStart and 1 runs onSuccess with the views' result.
 */
package download2;

public final class CallbackRunnable implements Runnable {
    public final int type;
    public final DownloadViews downloadViews;

    /**
     * The long argument is not stored; this constructor always builds the onStart variant.
     */
    public CallbackRunnable(DownloadViews downloadViews, long ignored) {
        type = 0;
        this.downloadViews = downloadViews;
    }

    public CallbackRunnable(DownloadViews downloadViews, int i) {
        type = i;
        this.downloadViews = downloadViews;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (type) {
            case 0:
                downloadViews.listener.onStart();
                return;
            case 1:
                DownloadViews views = downloadViews;
                DownloadListener downloadListener = views.listener;
                String str = views.result;
                // getClass throws NullPointerException on a null result, so onSuccess is never
                // called with null.
                str.getClass();
                downloadListener.onSuccess(str);
                return;
            // Every type other than 0 and 1 posts onRetry.
            default:
                downloadViews.listener.onRetry();
                return;
        }
    }
}
