/*
 * A DownloadListener whose callbacks do nothing. DownloadRequest assigns it as the listener until
 * another one is set.
 */
package download2;

public final class NoOpListener implements DownloadListener {
    public static final logging.Logger2 SENTINEL = logging.Logger2.INSTANCE;

    @Override
    public void onProgress(long done, long total) {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onFailure(int code, String message) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(String str) {
        // Even here, a null result is rejected with NullPointerException from getClass.
        str.getClass();
    }
}
