/*
 * Keeps a sheet's top padding and its window's system bar appearance in step with the sheet's
 * position. The constructor works out once whether the sheet background is light. It checks the
 * shape drawable's tint first, then the view's background tint, then a color taken from the
 * background. Every callback runs d, which compares the sheet top with b.d(). While the top is
 * above that value, d pads the sheet by the gap and passes the sheet's lightness to the insets
 * controller. Otherwise it clears the padding and passes back the window value saved by e. Window
 * updates happen only after e has supplied a window; padding changes happen either way.
 */
package l9;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.sheet.BottomSheetBehavior;

import com.google.android.material.color.MaterialColors;

import app.view.a2_2;
import app.view.w1_2;
import app.view.x1_2;
import app.view.y1;
import app.view.z1_2;

public final class d_2 extends a_2 {

    public final w1_2 b;
    /**
     * Lightness of the sheet background, or null when no tint or color was found; in that case d
     * falls back to the saved window value.
     */
    public final Boolean a_3;

    /**
     * Window whose bars d updates; it stays null until e sets it.
     */
    public Window c;
    /**
     * Value read from the window's insets controller when e attaches the window. d passes it back
     * once the sheet moves down again.
     */
    public boolean d;

    public d_2(View sheet, w1_2 b) {

        this.b = b;

        ColorStateList tintList;

        // A tint on the behavior's shape drawable wins over the view's own background tint.
        var shapeDrawable = BottomSheetBehavior.j(sheet).B;

        if (shapeDrawable != null) {
            tintList = shapeDrawable.u.d;
        } else {
            tintList = sheet.getBackgroundTintList();
        }

        // Only the tint list's default color is tested, so colors for other view states play no
        // part.
        if (tintList != null) {
            a_3 = MaterialColors.isColorLight(tintList.getDefaultColor());
            return;
        }

        var background = sheet.getBackground();
        Integer color = null;
        // When neither tint is set, a color state list taken from the background is tried. If that
        // is null too, the lightness stays unknown.
        var bgColor = a.a_2.o(background);

        if (bgColor != null) {
            color = bgColor.getDefaultColor();
        }

        if (color != null) {
            a_3 = MaterialColors.isColorLight(color);
        } else {
            a_3 = null;
        }
    }

    @Override
    public void a(View sheet) {
        d(sheet);
    }

    @Override
    public void b(View sheet) {
        d(sheet);
    }

    @Override
    public void c(int newState, View sheet) {
        d(sheet);
    }

    public final void d(View sheet) {

        // Example: with b.d() at 60 and the sheet top at 20, the top padding becomes 40, so the
        // content starts 60 from the parent's top.
        if (sheet.getTop() < b.d()) {
            if (c != null) {
                var light = a_3 == null ? d : a_3.booleanValue();
                View decorView = c.getDecorView();
                l1.e_2 decorHelper = new l1.e_2(decorView);
                // A new decor helper and controller are built on every call rather than kept.
                int sdk = Build.VERSION.SDK_INT;
                // insets controller matching the running API level
                (sdk >= 35 ? new a2_2(c, decorHelper) : sdk >= 30 ? new z1_2(c, decorHelper) : sdk >= 26 ? new y1(c, decorHelper) : new x1_2(c, decorHelper))
                        .b0(light);
            }
            sheet.setPadding(
                    sheet.getPaddingLeft(),
                    b.d() - sheet.getTop(),
                    sheet.getPaddingRight(),
                    sheet.getPaddingBottom()
            );
        } else if (sheet.getTop() != 0) {
            if (c != null) {
                // Uses the saved window value rather than the sheet's lightness.
                var light = d;
                View decorView = c.getDecorView();
                l1.e_2 decorHelper = new l1.e_2(decorView);
                int sdk = Build.VERSION.SDK_INT;
                (sdk >= 35 ? new a2_2(c, decorHelper) : sdk >= 30 ? new z1_2(c, decorHelper) : sdk >= 26 ? new y1(c, decorHelper) : new x1_2(c, decorHelper))
                        .b0(light);
            }
            sheet.setPadding(
                    sheet.getPaddingLeft(),
                    0,
                    sheet.getPaddingRight(),
                    sheet.getPaddingBottom()
            );
        }
    }

    public final void e(Window window) {
        // Passing the same window again does nothing, so d keeps the value read the first time. A
        // new window replaces both c and d, while null clears c and leaves d as it was.
        if (this.c != window) {
            this.c = window;
            if (window != null) {
                View decorView = window.getDecorView();
                l1.e_2 decorHelper = new l1.e_2(decorView);
                int sdk = Build.VERSION.SDK_INT;
                d = (sdk >= 35 ? new a2_2(window, decorHelper) : sdk >= 30 ? new z1_2(window, decorHelper) : sdk >= 26 ? new y1(window, decorHelper) : new x1_2(window, decorHelper))
                        .I();
            }
        }
    }
}
