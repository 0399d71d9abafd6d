// Stand-in for the download manager's DownloadRequest.Builder (coolerfall, see download2.DownloadViews)
// under the names Downloader sets: request id and retry count.
package downloadcore;

public class DownloadRequestBuilder extends download2.DownloadRequest {
    public int requestId = -1;
    public int retryCount = 1;

    /** Retries every 5 s; takes over the id and retry count set above. */
    public void prepare() {
        setLongTimeout();
        maxConcurrent = requestId;
        maxRetries = retryCount;
    }
}
