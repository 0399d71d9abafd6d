// Stand-in for a layout-change lambda (shrunk name) that records a view's measured height.
package layout;

import android.view.View;

import kotlin.jvm.internal.Ref;

public class HeightListener implements View.OnLayoutChangeListener {
    private final Ref.IntRef height;

    public HeightListener(Ref.IntRef height, int kind) {
        this.height = height;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        height.element = v.getMeasuredHeight();
    }
}
