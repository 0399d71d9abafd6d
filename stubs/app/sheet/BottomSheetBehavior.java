// Stand-in for Material's BottomSheetDialog internals (its edge-to-edge insets callback state), as AudioPlayer's insets role uses them (its callback list).
package app.sheet;

import java.util.ArrayList;

public class BottomSheetBehavior {
    public final ArrayList<Object> callbacks = new ArrayList<>();
}
