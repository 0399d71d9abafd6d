// Stand-in for an androidx.core content-receiving internal (shrunk name) as the tasbih page transformer's merged roles use it (ContentInfoCompat's API 31 builder and the payload it wraps).
package surface;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public class DownloadManager implements views.ContentBuilder {
    public Object value;

    public DownloadManager(ClipData clip, int source) {
    }

    @Override
    public void setLinkUri(Uri uri) {
    }

    @Override
    public void setExtras(Bundle extras) {
    }

    /**
     * Gives null here, while ContentInfoCompat's builder returns built content.
     */
    @Override
    public Object build() {
        return null;
    }
}
