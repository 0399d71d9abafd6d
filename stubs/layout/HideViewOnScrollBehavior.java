// Stand-in for Material's HideViewOnScrollBehavior (Material 1.13; this build has 1.12) with the private state its listeners touch:
// u the accessibility manager, v its touch-exploration listener, C the current state (1 = hidden); f slides the view in.
package layout;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

public class HideViewOnScrollBehavior extends ViewBehavior {
    public AccessibilityManager u;
    public AccessibilityManager.TouchExplorationStateChangeListener v;
    public int C = 2;

    /**
     * Unlike Material, state listeners are not told here.
     */
    public void f(View view) {
        C = 2;
        view.animate().translationX(0).translationY(0);
    }
}
