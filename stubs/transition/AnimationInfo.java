// Stand-in for androidx.transition's Transition.AnimationInfo (package-private).
package transition;

import android.view.View;
import android.view.WindowId;

public class AnimationInfo {
    public View view;
    public WindowId windowId;
    public TransitionValues values;
    public Transition transition;
}
