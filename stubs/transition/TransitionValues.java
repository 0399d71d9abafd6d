// Stand-in for androidx.transition's TransitionValues (its view).
package transition;

import android.view.View;

public class TransitionValues {
    public View view;
}
