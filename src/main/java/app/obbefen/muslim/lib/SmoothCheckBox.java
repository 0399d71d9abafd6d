/*
 * Check state and animation values live in fields: animators report to CheckBoxAnimatorListener by
 * mode, CheckBoxRunnable steps are posted for the delayed tick and its redraws, and onDraw paints
 * from the fields while advancing the tick itself. A tap toggles with animation; setChecked with
 * one argument jumps straight to the end state.
 */
package app.obbefen.muslim.lib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.download.ui.CheckBoxAnimatorListener;
import app.download.ui.CheckBoxRunnable;
import app.obbefen.muslim.R;

/**
 * A round check box. Checking with animation shrinks the centre disc to uncover the floor, which
 * turns from checkedColor to baseColor while it pulses, then draws the tick stroke by stroke;
 * unchecking grows the disc back while the floor turns to uncheckedColor. baseColor fills a checked
 * box, checkedColor is the centre disc and the tick, uncheckedColor the ring of an unchecked box.
 */
public class SmoothCheckBox extends View {

    public static final int DEFAULT_VALUE = 0;

    private static final int DURATION = 300;

    /** The centre disc's radius, 0 (checked) to 1 (unchecked). */
    public Float scaleValue = 1.0f;

    /** The floor's radius, 1 but while it pulses. */
    public Float floorScale = 1.0f;

    public int floorColor;

    public int baseColor;

    public int checkedColor = 0xFFFFFFFF;

    public int uncheckedColor = 0xFFDFDFDF;

    /** The tick is drawn (CheckBoxRunnable 1 sets it once the disc has shrunk). */
    public boolean tickVisible;

    private boolean checked;

    /** How much of the tick is drawn, 0 to 1. */
    private float tickDrawn;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Path tick = new Path();

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        baseColor = context.getColor(R.color.primary);
        floorColor = uncheckedColor;
        setOnClickListener(v -> setChecked(!isChecked(), true));
    }

    public boolean isChecked() {
        return checked;
    }

    /** Shows the state at once. */
    public void setChecked(boolean checked) {
        this.checked = checked;
        // tickVisible becomes true on unchecking too; onDraw draws the tick only while checked, so
        // nothing shows.
        tickVisible = true;
        tickDrawn = checked ? 1.0f : 0.0f;
        scaleValue = checked ? 0.0f : 1.0f;
        // A checked box is filled with baseColor and has no disc; an unchecked one shows the
        // near-full disc over an uncheckedColor floor, which leaves a ring.
        floorColor = checked ? baseColor : uncheckedColor;
        floorScale = 1.0f;
        invalidate();
    }

    public void setChecked(boolean checked, boolean animate) {
        if (!animate) {
            setChecked(checked);
            return;
        }
        this.checked = checked;
        // The tick is hidden and reset first, so each animated check draws it from nothing.
        tickVisible = false;
        tickDrawn = 0.0f;
        if (checked) {
            // Integer maths gives 300 / 3 * 2 = 200 ms for the disc to shrink; the tick is posted
            // at 300 ms, after the disc and the floor pulse end.
            start(ValueAnimator.ofFloat(1.0f, 0.0f), DURATION / 3 * 2, 0);
            postDelayed(new CheckBoxRunnable(this, 1), DURATION);
        } else {
            start(ValueAnimator.ofFloat(0.0f, 1.0f), DURATION, 2);
        }
        start(ValueAnimator.ofFloat(1.0f, 0.8f, 1.0f), DURATION, 1);
    }

    private void start(ValueAnimator animator, int duration, int mode) {
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new CheckBoxAnimatorListener(this, mode));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Sized by the shorter side and centred: a 48 by 40 view gives radius 20 around (24, 20).
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(floorColor);
        canvas.drawCircle(cx, cy, radius * floorScale, paint);
        paint.setColor(checkedColor);
        // The disc stops one eighth of the radius short of the edge, so with radius 20 it reaches
        // 17.5 at scale 1, leaving a 2.5 ring of the floor.
        canvas.drawCircle(cx, cy, (radius - radius / 8f) * scaleValue, paint);
        if (tickVisible && checked) {
            tick.reset();
            // Three points relative to the centre: half a radius left, then a third of a radius
            // below, then half right and a third above.
            tick.moveTo(cx - radius / 2f, cy);
            tick.lineTo(cx - radius / 8f, cy + radius / 3f);
            tick.lineTo(cx + radius / 2f, cy - radius / 3f);
            PathMeasure measure = new PathMeasure(tick, false);
            Path drawn = new Path();
            // Copies the first tickDrawn share of the tick's length, beginning with a move to its
            // start.
            measure.getSegment(0, measure.getLength() * tickDrawn, drawn, true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(radius / 4f);
            canvas.drawPath(drawn, paint);
            // the rest of the tick in steps, one redraw (CheckBoxRunnable 0) every 10 ms
            if (tickDrawn < 1.0f) {
                // Ten steps of 0.1 bring it from 0 to 1, and the min caps the last at exactly 1,
                // which ends the steps. Each redraw schedules the next, so the tick grows only
                // while the view is drawn.
                tickDrawn = Math.min(1.0f, tickDrawn + 0.1f);
                postDelayed(new CheckBoxRunnable(this, 0), 10);
            }
        }
    }
}
