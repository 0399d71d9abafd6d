// Stand-in for the download manager's OkHttpDownloader (coolerfall, see download2.DownloadViews):
// one GET over OkHttp, from a byte offset.
package app.downloader;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpConnector implements download2.DataSource {
    private final OkHttpClient client;
    private Response response;

    public OkHttpConnector(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public String readText(Uri uri) {
        // Takes the file name from the URL alone, sending no request, whereas the library's
        // OkHttpDownloader asks the server and reads Content-Disposition.
        return uri.getLastPathSegment();
    }

    @Override
    public int readRange(Uri uri, long bytes) throws IOException {
        Request.Builder request = new Request.Builder().url(uri.toString());
        if (bytes > 0) request.header("Range", "bytes=" + bytes + "-");
        response = client.newCall(request.build()).execute();
        return response.code();
    }

    @Override
    public InputStream openStream() {
        return response.body().byteStream();
    }

    @Override
    public long length() {
        return response.body().contentLength();
    }

    @Override
    public void close() {
        if (response != null) response.close();
    }

    @Override
    public download2.DataSource copy() {
        return new OkHttpConnector(client);
    }
}
