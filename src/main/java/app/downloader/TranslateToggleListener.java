/*
 * Stores a switch's state and then reloads the verses. Mode 0 writes the translation key
 * "bool_translate", and any other mode writes the transliteration key "bool_transliteration".
 * QuranMenuClickListener passes 0 for the translate switch and 1 for the transliteration switch.
 */
package app.downloader;

import android.content.SharedPreferences;
import android.widget.CompoundButton;


import com.pixplicity.easyprefs.library.Prefs;

import logging.Logger2;

import app.obbefen.muslim.ui.quran.quran.Fragment_quran_text;

public final class TranslateToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 selects bool_translate, and every other value selects bool_transliteration.
     */
    public final int mode;
    public final Fragment_quran_text fragment;

    public TranslateToggleListener(Fragment_quran_text fragment_quran_text, int mode) {
        this.mode = mode;
        this.fragment = fragment_quran_text;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.mode) {
            case 0:
                SharedPreferences prefs;
                // The state comes from the button, not from the isChecked argument, and the
                // branches differ only in the boolean written.
                if (compoundButton.isChecked()) {
                    prefs = Prefs.getPreferences();
                    if(prefs != null) {
                        prefs.edit().putBoolean("bool_translate", true).apply();
                    } else {
                        Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                        // Returning here also skips the reload, because nothing was written.
                        return;
                    }
                } else {
                    prefs = Prefs.getPreferences();
                    if(prefs != null) {
                        prefs.edit().putBoolean("bool_translate", false).apply();
                    } else {
                        Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                        return;
                    }
                }

                // apply() updates the in-memory preferences at once, so a reload that reads the
                // same store sees the new value.
                this.fragment.loadVersesAsync();
                return;
            default:
                SharedPreferences prefs2;
                // This branch follows the same steps as mode 0, but with the
                // "bool_transliteration" key.
                if (compoundButton.isChecked()) {
                    prefs2 = Prefs.getPreferences();
                    if(prefs2 != null) {
                        prefs2.edit().putBoolean("bool_transliteration", true).apply();
                    } else {
                        Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                        return;
                    }
                } else {
                    prefs2 = Prefs.getPreferences();
                    if(prefs2 != null) {
                        prefs2.edit().putBoolean("bool_transliteration", false).apply();
                    } else {
                        Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                        return;
                    }
                }

                // The reload is reached only after the write succeeds on either branch.
                this.fragment.loadVersesAsync();
        }
    }
}
