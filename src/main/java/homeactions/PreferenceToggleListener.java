/*
 * Mirrors a switch's checked state into one boolean preference, then reloads the fragment's prayer
 * times. Type 0 writes "azan_widget" and any other type writes "azan_dnd". Each branch gets Prefs,
 * writes through an editor, applies it, and only then calls loadPrayerTimes.
 */
package homeactions;

import com.pixplicity.easyprefs.library.Prefs;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.obbefen.muslim.ui.home.HomeFragment;

public final class PreferenceToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final HomeFragment fragment;
    public final int type;

    public PreferenceToggleListener(HomeFragment page, int value) {
        this.type = value;
        this.fragment = page;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        switch (this.type) {
            case 0:
                // The state is read from the button with isChecked() rather than from the checked
                // argument, and the two branches differ only in the value written.
                if (compoundButton.isChecked()) {
                    SharedPreferences sharedPreferences = Prefs.getPreferences();
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putBoolean("azan_widget", true);
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background, so the reload right after already sees the new value.
                        edit.apply();
                        this.fragment.loadPrayerTimes();
                    } else {
                        // Without Prefs set up, nothing is written and the prayer times are not
                        // reloaded, while the switch still shows its new state.
                        h2.c_2.c("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                    }
                } else {
                    SharedPreferences sharedPreferences2 = Prefs.getPreferences();
                    if (sharedPreferences2 != null) {
                        SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                        edit2.putBoolean("azan_widget", false);
                        edit2.apply();
                        this.fragment.loadPrayerTimes();
                    } else {
                        h2.c_2.c("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                    }
                }
                return;
            default:
                // The same pattern for the "azan_dnd" key, used for every type other than 0.
                if (compoundButton.isChecked()) {
                    SharedPreferences sharedPreferences3 = Prefs.getPreferences();
                    if (sharedPreferences3 != null) {
                        SharedPreferences.Editor edit3 = sharedPreferences3.edit();
                        edit3.putBoolean("azan_dnd", true);
                        edit3.apply();
                        this.fragment.loadPrayerTimes();
                    } else {
                        h2.c_2.c("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                    }
                } else {
                    SharedPreferences sharedPreferences4 = Prefs.getPreferences();
                    if (sharedPreferences4 != null) {
                        SharedPreferences.Editor edit4 = sharedPreferences4.edit();
                        edit4.putBoolean("azan_dnd", false);
                        edit4.apply();
                        this.fragment.loadPrayerTimes();
                    } else {
                        h2.c_2.c("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                    }
                }
                return;
        }
    }
}
