// Stand-in for the download manager's DownloadRequest (coolerfall, see download2.DownloadViews).
package app.downloader;

public class DownloadRequest extends download2.DownloadViews {
    public DownloadRequest(DownloadRequestBuilder builder) {
        super(builder);
    }
}
