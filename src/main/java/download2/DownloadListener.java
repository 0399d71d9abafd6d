package download2;

/**
 * Download callbacks; CallbackRunnable delivers onStart, onSuccess and onRetry.
 */
public interface DownloadListener {
    DownloadConstants DEFAULT_LISTENER = DownloadConstants.INSTANCE;

    void onProgress(long done, long total);

    void onRetry();

    void onFailure(int code, String message);

    void onStart();

    void onSuccess(String content);
}
