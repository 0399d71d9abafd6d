// Stand-in for Media3 UI's PlayerControlView (shrunk name).
package g4;

import android.view.View;

public final class q_2 {
    public Controls t;

    public interface Controls {
        void h(View view, boolean visible);
    }
}
