/*
 * When the dialog it listens to is dismissed, calls the held ZekrTextMainFragment's setupViews
 * with the stored view, so that setup runs again every time the dialog closes.
 */
package listeners;

import android.content.DialogInterface;
import android.view.View;

import app.obbefen.muslim.ui.home.zekr.ZekrTextMainFragment;

public final class ZekrDismissListener implements DialogInterface.OnDismissListener {
    public final ZekrTextMainFragment fragment;
    public final View view;

    public ZekrDismissListener(ZekrTextMainFragment zekrTextMainFragment, View view) {
        this.fragment = zekrTextMainFragment;
        this.view = view;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ZekrTextMainFragment fragment = this.fragment;
        fragment.setupViews(this.view);
    }
}
