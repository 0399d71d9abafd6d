/*
 * Dialog fragment whose dialog is an e_2 built from the fragment's context and theme. Both dismiss
 * paths first call e on the dialog when its y field is null, then read y.b0 and dismiss as usual.
 * Dialogs of any other type are dismissed directly.
 */
package l9;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;

public class f_2 extends AppCompatDialogFragment {

    @Override
    public final void dismiss() {
        var dialog = getDialog();
        if (dialog instanceof e_2 sheet) {
            if (sheet.y == null) {
                sheet.e();
            }
            var skipDismissEvent = sheet.y.b0;
        }
        super.dismiss();
    }

    @Override
    public final void dismissAllowingStateLoss() {
        var dialog = getDialog();
        if (dialog instanceof e_2 sheet) {
            if (sheet.y == null) {
                sheet.e();
            }
            var skipDismissEvent = sheet.y.b0;
        }
        super.dismissAllowingStateLoss();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // getContext returns null when the fragment is not attached, and that null is passed
        // straight to the e_2 constructor.
        return new e_2(getContext(), getTheme());
    }
}
