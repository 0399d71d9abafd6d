/*
 * Reloads the verses of the Quran text screen when a settings or list sheet is dismissed, so
 * changes made in the sheet show at once. Every mode value reaches the same loadVersesAsync call,
 * including the 0, 1 and 3 that QuranMenuClickListener passes.
 */
package app.downloader;

import android.content.DialogInterface;

import app.obbefen.muslim.ui.quran.quran.Fragment_quran_text;

public final class QuranDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final Fragment_quran_text fragment;

    public QuranDismissListener(Fragment_quran_text fragment_quran_text, int mode) {
        this.mode = mode;
        this.fragment = fragment_quran_text;
    }


    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                this.fragment.loadVersesAsync();
                return;
            case 1:
                this.fragment.loadVersesAsync();
                return;
            case 2:
                this.fragment.loadVersesAsync();
                return;
            default:
                this.fragment.loadVersesAsync();
        }
    }
}
