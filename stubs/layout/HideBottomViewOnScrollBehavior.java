// Stand-in for Material's HideBottomViewOnScrollBehavior with the private state its listeners touch:
// z the accessibility manager, A its touch-exploration listener, C the current state (1 = scrolled down); e slides the view up.
package layout;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

public class HideBottomViewOnScrollBehavior extends ViewBehavior {
    public AccessibilityManager z;
    public AccessibilityManager.TouchExplorationStateChangeListener A;
    public int C = 2;

    /**
     * Unlike Material, state listeners are not told here.
     */
    public void e(View view) {
        C = 2;
        view.animate().translationY(0);
    }
}
