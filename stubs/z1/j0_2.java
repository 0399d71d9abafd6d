// Stand-in for Media3's MediaMetadata (shrunk name).
package z1;

import android.net.Uri;

public final class j0_2 {
    public byte[] k;
    public Uri m;
}
