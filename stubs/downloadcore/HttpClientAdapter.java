// Stand-in for the download manager's OkHttpDownloader (coolerfall) under Downloader's name.
package downloadcore;

import okhttp3.OkHttpClient;

public class HttpClientAdapter extends app.downloader.OkHttpConnector {
    public HttpClientAdapter(OkHttpClient client) {
        super(client);
    }
}
