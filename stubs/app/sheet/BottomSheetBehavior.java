// Stand-in for Material's BottomSheetDialog internals (its edge-to-edge insets callback state), as AudioPlayer's insets role uses them (its callback list),
// and BottomSheetBehavior's private state as its SavedState copies it (g0 state, x peek height, u fit-to-contents, b0 hideable, c0 skip-collapsed).
package app.sheet;

import java.util.ArrayList;

public class BottomSheetBehavior<V> {
    public final ArrayList<Object> callbacks = new ArrayList<>();
    public int g0;
    public int x;
    public boolean u;
    public boolean b0;
    public boolean c0;

    /** Its shape drawable (B), whose state (u) holds the fill colour (d). */
    public Shape B;

    /**
     * Always gives a fresh behavior here, while Material's from(View) returns the view's own
     * behavior and throws when the view has none.
     */
    public static BottomSheetBehavior j(android.view.View view) {
        return new BottomSheetBehavior();
    }

    public static final class Shape {
        public ShapeState u;
    }

    public static final class ShapeState {
        public android.content.res.ColorStateList d;
    }
}
