// Stand-in for AppCompat's StandardMenuPopup (renamed) with the private tree observer and layout listener its attach listener removes.
package scroll;

import android.view.ViewTreeObserver;

public class FastScroller {
    public ViewTreeObserver treeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
}
