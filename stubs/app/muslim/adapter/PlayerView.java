// Stand-in for Media3 UI's PlayerView with the private state and methods its component listener uses:
// L player, B subtitles, E controller, v shutter, z artwork, w surface, y/H/b0 the API 34 surface sync, W hide-on-touch;
// j aspect ratio, n tracks, i toggle controller, k buffering, m error message, d playing ad, e show controller, b/c artwork.
package app.muslim.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.media3.ui.SubtitleView;

public class PlayerView extends FrameLayout {
    public static int c0;
    public media.Player2 L;
    public SubtitleView B;
    public PlayerHost E;
    public View v;
    public ImageView z;
    public View w;
    public boolean b0;
    public holder.ValueHolder y;
    public final Handler H = new Handler(Looper.getMainLooper());
    public boolean W;

    public PlayerView(Context context) {
        super(context);
    }

    /**
     * Each of these methods is empty or returns false here, unlike PlayerView, whose versions
     * update its views.
     */
    public void j() {
    }

    public void n(boolean force) {
    }

    public void i() {
    }

    public void k() {
    }

    public void m() {
    }

    public boolean d() {
        return false;
    }

    public void e(boolean isForced) {
    }

    public boolean b() {
        return false;
    }

    public void c() {
    }
}
