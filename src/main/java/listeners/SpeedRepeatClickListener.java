/*
 * Handles taps on the options of a bottom sheet: each storing kind writes one fixed value to the
 * shared preferences and then closes the sheet. Speeds go into the float key float_speed and
 * repeat counts into the int key int_repeat, so anything reading those keys sees the last tapped
 * option. If the Prefs library was not initialised, a storing tap only logs an error and the sheet
 * stays open. The mapping from kind to stored value exists only as literals in the switch below,
 * so adding an option means adding a case.
 */
package listeners;

import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import logging.Logger2;

public final class SpeedRepeatClickListener implements View.OnClickListener {
    // 1-5 store a playback speed, 6-10 a repeat count, the rest only close the dialog
    public final int kind;
    /**
     * The sheet to close. All kinds share it, and the storing kinds close it only after their
     * write succeeds.
     */
    public final BottomSheetDialog dialog;

    public SpeedRepeatClickListener(BottomSheetDialog baseDialog, int i) {
        this.kind = i;
        this.dialog = baseDialog;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0, 11, 12 and 13 are listed separately but act exactly like the default branch:
        // they close the sheet without writing anything.
        switch (this.kind) {
            case 0:
            case 11:
            case 12:
            case 13:
                this.dialog.dismiss();
                return;
            // Repeat kinds are not a linear map. Kind 6 stores 0, 7 stores 1, 8 stores 3, 9 stores
            // 5 and 10 stores 10.
            case 6: {
                SharedPreferences sharedPreferences = com.pixplicity.easyprefs.library.Prefs.getPreferences();
                // A null instance means the library was not built. Both the write and the dismiss
                // are skipped, and only the error is logged.
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putInt("int_repeat", 0);
                    // apply updates the in-memory preferences at once and writes to disk
                    // asynchronously, so a reader right after the tap already sees the new count.
                    edit.apply();
                    this.dialog.dismiss();
                    return;
                }
                // Reaching this line leaves the sheet open, so the user can tap again once
                // preferences are available.
                Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                return;
            }
            case 7: {
                SharedPreferences sharedPreferences = com.pixplicity.easyprefs.library.Prefs.getPreferences();
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putInt("int_repeat", 1);
                    edit.apply();
                    this.dialog.dismiss();
                    return;
                }
                Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                return;
            }
            case 8: {
                SharedPreferences sharedPreferences = com.pixplicity.easyprefs.library.Prefs.getPreferences();
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putInt("int_repeat", 3);
                    edit.apply();
                    this.dialog.dismiss();
                    return;
                }
                Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                return;
            }
            case 9: {
                SharedPreferences sharedPreferences = com.pixplicity.easyprefs.library.Prefs.getPreferences();
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putInt("int_repeat", 5);
                    edit.apply();
                    this.dialog.dismiss();
                    return;
                }
                Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                return;
            }
            case 10: {
                SharedPreferences sharedPreferences = com.pixplicity.easyprefs.library.Prefs.getPreferences();
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putInt("int_repeat", 10);
                    edit.apply();
                    this.dialog.dismiss();
                    return;
                }
                Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                return;
            }
            // Speed kinds map 1 to 0.5, 2 to 1.0, 3 to 1.5, 4 to 2.0 and 5 to 3.0. The step is 0.5
            // up to 2.0 and then jumps to 3.0.
            case 1: {
                SharedPreferences sharedPreferences = com.pixplicity.easyprefs.library.Prefs.getPreferences();
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    // Stored as a float, so a reader must use getFloat on float_speed. Reading it
                    // as another type would fail.
                    edit.putFloat("float_speed", 0.5f);
                    edit.apply();
                    this.dialog.dismiss();
                    return;
                }
                Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                return;
            }
            case 2: {
                SharedPreferences sharedPreferences = com.pixplicity.easyprefs.library.Prefs.getPreferences();
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putFloat("float_speed", 1.0f);
                    edit.apply();
                    this.dialog.dismiss();
                    return;
                }
                Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                return;
            }
            case 3: {
                SharedPreferences sharedPreferences = com.pixplicity.easyprefs.library.Prefs.getPreferences();
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putFloat("float_speed", 1.5f);
                    edit.apply();
                    this.dialog.dismiss();
                    return;
                }
                Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                return;
            }
            case 4: {
                SharedPreferences sharedPreferences = com.pixplicity.easyprefs.library.Prefs.getPreferences();
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putFloat("float_speed", 2.0f);
                    edit.apply();
                    this.dialog.dismiss();
                    return;
                }
                Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                return;
            }
            case 5: {
                SharedPreferences sharedPreferences = com.pixplicity.easyprefs.library.Prefs.getPreferences();
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putFloat("float_speed", 3.0f);
                    edit.apply();
                    this.dialog.dismiss();
                    return;
                }
                Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                return;
            }
            // Any kind outside 0 to 13, negative included, only closes the sheet.
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
