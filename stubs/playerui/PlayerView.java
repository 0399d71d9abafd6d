// Stand-in for Media3 PlayerView's image-output lambda target (renamed).
package playerui;

import android.graphics.Bitmap;

public class PlayerView {
    public static void a(PlayerView view, Bitmap bitmap) {
    }
}
