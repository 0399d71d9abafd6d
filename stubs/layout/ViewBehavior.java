// Stand-in for CoordinatorLayout.Behavior (renamed) as Material's hide-on-scroll behaviours extend it.
package layout;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ViewBehavior extends CoordinatorLayout.Behavior<View> {
}
