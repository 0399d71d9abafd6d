package app.obbefen.muslim.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round check box: a ring that fills with checkedColor and shows a tick when checked.
 */
public class SmoothCheckBox extends View {

    public static final int DEFAULT_VALUE = 0;

    public Float scaleValue = 1.0f;

    public Float floorScale = 1.0f;

    public int floorColor;

    public int baseColor = 0xFFFFFFFF;

    public int checkedColor = 0xFF1B6B4A;

    public int uncheckedColor = 0xFFBDBDBD;

    public boolean tickVisible;

    private boolean checked;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Path tick = new Path();

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        floorColor = uncheckedColor;
        setClickable(true);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        tickVisible = checked;
        scaleValue = checked ? 0.0f : 1.0f;
        floorColor = checked ? checkedColor : uncheckedColor;
        floorScale = 1.0f;
        invalidate();
    }

    public void setChecked(boolean checked, boolean animate) {
        setChecked(checked);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(floorColor);
        canvas.drawCircle(cx, cy, radius * floorScale, paint);
        paint.setColor(baseColor);
        canvas.drawCircle(cx, cy, (radius - radius / 8f) * scaleValue, paint);
        if (tickVisible) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(radius / 4f);
            paint.setColor(baseColor);
            tick.reset();
            tick.moveTo(cx - radius / 2f, cy);
            tick.lineTo(cx - radius / 8f, cy + radius / 3f);
            tick.lineTo(cx + radius / 2f, cy - radius / 3f);
            canvas.drawPath(tick, paint);
        }
    }
}
