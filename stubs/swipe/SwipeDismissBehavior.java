// Stand-in for Material's SwipeDismissBehavior with the private state its drag callback reads:
// v requesting-disallow-intercept, w swipe direction, x/y alpha start/end distances, t the drag helper; e = canSwipeDismissView.
package swipe;

import android.view.View;

public class SwipeDismissBehavior {
    public boolean v;
    public int w = 2;
    public float x = 0f;
    public float y = 0.5f;
    public DragHelper t;

    public boolean e(View view) {
        return true;
    }

    // Stand-in for customview's ViewDragHelper as the behavior holds it: s = settleCapturedViewAt.
    public static class DragHelper {
        /**
         * Always false here, while ViewDragHelper reports whether the view still moves.
         */
        public boolean s(int finalLeft, int finalTop) {
            return false;
        }
    }
}
