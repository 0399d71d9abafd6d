// Stand-in for Material's BottomSheetDialog with the private state its insets listener (AudioPlayer's library role) touches.
package app.sheet;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BaseDialog extends BottomSheetDialog {
    public SystemBarsCallback systemBarsCallback;
    public FrameLayout bottomSheet;
    public final BottomSheetBehavior behavior = new BottomSheetBehavior();

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }
}
