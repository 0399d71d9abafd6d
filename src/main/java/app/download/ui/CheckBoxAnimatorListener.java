/*
 * Drives a SmoothCheckBox's check animation. One listener class serves four animators, and its
 * mode picks which box fields a frame updates. Modes 0 and 2 write scaleValue and recolor
 * floorColor, while mode 1 and every other mode write floorScale only. Each frame ends with
 * postInvalidate so the box redraws, and that call works from any thread.
 */
package app.download.ui;

import android.animation.ValueAnimator;

import app.obbefen.muslim.lib.SmoothCheckBox;

public final class CheckBoxAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Chooses the branch in onAnimationUpdate; any value other than 0, 1 and 2 behaves like 1.
     */
    public final int mode;

    public final SmoothCheckBox checkBox;

    public CheckBoxAnimatorListener(SmoothCheckBox smoothCheckBox, int i) {
        this.mode = i;
        this.checkBox = smoothCheckBox;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        SmoothCheckBox box = this.checkBox;
        switch (this.mode) {
            case 0:
                int i = SmoothCheckBox.DEFAULT_VALUE;
                Object animatedValue = animator.getAnimatedValue();
                // The cast needs a float animator, such as one made by ValueAnimator.ofFloat; any
                // other value type throws ClassCastException.
                box.scaleValue = (Float) animatedValue;
                Float f = box.scaleValue;
                box.floorColor = DownloadDialog.blendColors(f.floatValue(), box.baseColor, box.checkedColor);
                box.postInvalidate();
                return;
            case 1:
                int i2 = SmoothCheckBox.DEFAULT_VALUE;
                Object animatedValue2 = animator.getAnimatedValue();
                box.floorScale = (Float) animatedValue2;
                box.postInvalidate();
                return;
            case 2:
                int i3 = SmoothCheckBox.DEFAULT_VALUE;
                Object animatedValue3 = animator.getAnimatedValue();
                box.scaleValue = (Float) animatedValue3;
                Float f2 = box.scaleValue;
                // The fraction is inverted here: an animated value of 0.25 blends with 0.75
                // between uncheckedColor and baseColor.
                box.floorColor = DownloadDialog.blendColors(1.0f - f2.floatValue(), box.uncheckedColor, box.baseColor);
                box.postInvalidate();
                return;
            default:
                int i4 = SmoothCheckBox.DEFAULT_VALUE;
                Object animatedValue4 = animator.getAnimatedValue();
                box.floorScale = (Float) animatedValue4;
                box.postInvalidate();
                return;
        }
    }
}
