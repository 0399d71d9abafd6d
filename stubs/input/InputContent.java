// Stand-in for an androidx.core content-receiving internal (shrunk name) as the tasbih page transformer's merged roles use it.
package input;

import android.content.ClipDescription;
import android.net.Uri;

public class InputContent {
    public ClipDescription description;

    public void requestPermission() {
    }

    public Object unwrap() {
        return null;
    }

    public Uri contentUri() {
        return null;
    }

    public Uri linkUri() {
        return null;
    }
}
