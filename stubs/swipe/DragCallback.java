// Stand-in for customview's ViewDragHelper.Callback under its shrunk method names; the real callback's methods call them.
package swipe;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

public abstract class DragCallback extends ViewDragHelper.Callback {
    public abstract int F(View child);

    public abstract void S(View child, int activePointerId);

    public abstract void T(int state);

    public abstract void U(View child, int left, int top);

    public abstract void V(float xVelocity, float yVelocity, View child);

    public abstract int g(int left, View child);

    public abstract int h(int top, View child);

    public abstract boolean k0(int pointerId, View child);

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        return k0(pointerId, child);
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        return F(child);
    }

    @Override
    public void onViewCaptured(View child, int activePointerId) {
        S(child, activePointerId);
    }

    @Override
    public void onViewDragStateChanged(int state) {
        T(state);
    }

    @Override
    public void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
        // dx and dy are dropped, so U gets only the new left and top.
        U(child, left, top);
    }

    @Override
    public void onViewReleased(View child, float xvel, float yvel) {
        V(xvel, yvel, child);
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        return g(left, child);
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        return h(top, child);
    }
}
