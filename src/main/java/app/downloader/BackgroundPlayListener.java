/*
 * Saves the state of the background-play switch in the audio settings sheet under the
 * "background_play" preference each time the switch is toggled. QuranMenuClickListener reads this
 * key when it opens the sheet, to set the switch again. If the shared Prefs store has not been
 * built, nothing is saved and an error is logged.
 */
package app.downloader;

import android.content.SharedPreferences;
import android.widget.CompoundButton;


import com.pixplicity.easyprefs.library.Prefs;

import logging.Logger2;

public final class BackgroundPlayListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SharedPreferences prefs;
        // The state comes from the button itself, not from the isChecked argument. The two
        // branches differ only in the boolean that is written.
        if (compoundButton.isChecked()) {
            prefs = Prefs.getPreferences();
            if (prefs != null) {
                prefs.edit().putBoolean("background_play", true).apply();
            } else {
                Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
            }
        } else {
            prefs = Prefs.getPreferences();
            if(prefs != null) {
                prefs.edit().putBoolean("background_play", false).apply();
            } else {
                Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
            }
        }
    }
}
