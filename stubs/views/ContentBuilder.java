// Stand-in for an androidx.core content-receiving internal (shrunk name) as the tasbih page transformer's merged roles use it.
package views;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    Object build();
}
