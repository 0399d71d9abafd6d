// Stand-in for Material's HideViewOnScrollDelegate (Material 1.13, renamed): how a view slides out past one edge.
package slide;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public abstract class SlideStrategy {
    public abstract int getSize(View view, ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract int getEdge();

    public abstract ViewPropertyAnimator animateTranslation(int size, View view);
}
