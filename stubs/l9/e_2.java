/* Stand-in for Material's BottomSheetDialog (shrunk name) with its private behavior (y) and ensureContainerAndBehavior (e). */
package l9;

import android.content.Context;

public class e_2 extends app.sheet.BaseDialog {
    public app.sheet.BottomSheetBehavior y;

    public e_2(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Only copies the base behavior; Material first inflates the sheet container.
     */
    public void e() {
        if (y == null) y = behavior;
    }
}
