package app.downloader;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.google.android.exoplayer2.extractor.StaticHelpers;

import settings.Prefs;

import logging.Logger2;

/**
 * Stores the switch state under "background_play". It reads compoundButton.isChecked() rather than
 * the callback argument, and the two always agree.
 */
public final class BackgroundPlayListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SharedPreferences prefs;
        if (compoundButton.isChecked()) {
            prefs = Prefs.preferences;
            if (prefs != null) {
                StaticHelpers.putBoolean(prefs, "background_play", true);
            } else {
                // If Prefs is not initialised, the toggle is only logged and the stored value
                // stays unchanged.
                Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
            }
        } else {
            prefs = Prefs.preferences;
            if(prefs != null) {
                StaticHelpers.putBoolean(prefs, "background_play", false);
            } else {
                Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
            }
        }
    }
}
