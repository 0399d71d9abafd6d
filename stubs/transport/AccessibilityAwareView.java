// Stand-in for Material's EndCompoundLayout (renamed) with the private accessibility state its attach listener touches.
package transport;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import android.widget.LinearLayout;

public class AccessibilityAwareView extends LinearLayout {
    public AccessibilityManager accessibilityManager;
    public AccessibilityManager.TouchExplorationStateChangeListener touchExplorationListener;

    public AccessibilityAwareView(Context context) {
        super(context);
    }
}
