package download2;

/**
 * Does nothing, though onSuccess still rejects a null result.
 */
public final class NoOpListener implements DownloadListener {
    public static final logging.Logger2 SENTINEL = new logging.Logger2(21);

    @Override
    public void onProgress(long done, long total) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(String str) {
        // Throws NullPointerException when the result is null.
        str.getClass();
    }
}
