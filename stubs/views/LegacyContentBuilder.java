// Stand-in for an androidx.core content-receiving internal (shrunk name) as the tasbih page transformer's merged roles use it.
package views;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public class LegacyContentBuilder implements ContentBuilder {
    public ClipData clip;
    public int source;

    @Override
    public void setLinkUri(Uri uri) {
    }

    @Override
    public void setExtras(Bundle extras) {
    }

    /**
     * Gives null here, while androidx.core's builder returns wrapped content.
     */
    @Override
    public Object build() {
        return null;
    }
}
