// Stand-in for a Media3 session internal (renamed) as BackgroundTask's session roles use it.
package app.surface;

import android.graphics.Bitmap;

public final class MediaConversions {
    public static f4.ItemDescription toDescription(z1.MediaItem item, Bitmap artwork) {
        return new f4.ItemDescription();
    }
}
