// Stand-in for the download manager's DownloadManager.Builder (coolerfall, shrunk name): context,
// downloader, thread count, logger and the folder files go to.
package androidx.recyclerview.widget;

import android.content.Context;

public final class d_2 {
    public Context v;
    public download2.DataSource w;
    public int u = 3;
    public download2.MessageSink x_3;
    public String y;

    public client.DownloadClient g() {
        return new client.DownloadClient(this);
    }
}
