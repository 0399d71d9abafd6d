package download2;

/**
 * Download callbacks; CallbackRunnable delivers onStart, onSuccess and onComplete.
 */
public interface DownloadListener {
    DownloadConstants DEFAULT_LISTENER = DownloadConstants.INSTANCE;

    void onProgress(long done, long total);

    void onComplete();

    void onError(int code, String message);

    void onStart();

    void onSuccess(String content);
}
