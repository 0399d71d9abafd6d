/*
 * Stores the text size chosen on the settings seek bar under "int_txt_size" and then reloads the
 * verses. The save happens only when the user releases the bar, so dragging does not trigger a
 * reload at every step.
 */
package app.downloader;

import android.content.SharedPreferences;
import android.widget.SeekBar;

import com.pixplicity.easyprefs.library.Prefs;

import logging.Logger2;

import app.obbefen.muslim.ui.quran.quran.Fragment_quran_text;

public final class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Holds the last progress reported, including changes made in code after the listener was
     * attached. It is 0 until the first change arrives.
     */
    public int progress;
    public final Fragment_quran_text fragment;

    public TextSizeSeekListener(Fragment_quran_text fragment_quran_text) {
        this.fragment = fragment_quran_text;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.progress = progress;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // The reload runs only after apply, so it sees the new size. When prefs is null, neither
        // the save nor the reload happens.
        int size = this.progress;
        SharedPreferences prefs = Prefs.getPreferences();
        if(prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("int_txt_size", size);
            editor.apply();
            this.fragment.loadVersesAsync();
        } else {
            Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        }
    }
}
