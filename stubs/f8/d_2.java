// Stand-in for Glide's GifDrawable (shrunk name).
package f8;

import android.graphics.drawable.Drawable;

public abstract class d_2 extends Drawable {
}
