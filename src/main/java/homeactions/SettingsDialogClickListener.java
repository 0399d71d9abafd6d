/*
 * Opens a system settings screen from a dialog button, picking the screen by the type given at
 * construction. Types 1 and 3 and any unlisted type open location source settings, and types 2 and
 * 4 open this app's details page. Type 5 opens the exact-alarm request screen, and type 0 hides
 * the fragment's battery card and then handles battery optimization.
 */
package homeactions;

import com.pixplicity.easyprefs.library.Prefs;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.PowerManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.obbefen.muslim.ui.home.HomeFragment;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final HomeFragment fragment;
    public final int type;

    public SettingsDialogClickListener(HomeFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
                // Hide the battery card and open the battery optimization settings
                HomeFragment homeFragment = this.fragment;
                // The card is hidden before the Prefs check, so it stays hidden even when Prefs is
                // not set up and no screen opens.
                homeFragment.binding.notifLayout.cardBattery.setVisibility(View.GONE);
                SharedPreferences sharedPreferences = Prefs.getPreferences();
                if (sharedPreferences != null) {
                    com.google.android.exoplayer2.extractor.b_2.q(sharedPreferences, "battery_bool", true);
                    try {
                        Intent intent = new Intent();
                        String packageName = homeFragment.requireContext().getPackageName();
                        // "power" is the POWER_SERVICE name, and the cast below expects a
                        // PowerManager back.
                        Object systemService = homeFragment.requireContext().getSystemService("power");
                        // If the app is already exempt, the general optimization list opens;
                        // otherwise a direct exemption request is sent for this package through a
                        // "package:" URI.
                        if (((PowerManager) systemService).isIgnoringBatteryOptimizations(packageName)) {
                            intent.setAction("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
                        } else {
                            intent.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                            intent.setData(Uri.parse("package:" + homeFragment.requireContext().getPackageName()));
                        }
                        homeFragment.requireContext().startActivity(intent);
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
                h2.c_2.c("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                return;
            case 1:
                this.fragment.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
            case 2:
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Fragment hostFragment = this.fragment;
                // Uri.fromParts builds a "package:<name>" URI so the details screen opens for this
                // app.
                intent2.setData(Uri.fromParts("package", hostFragment.requireContext().getPackageName(), null));
                hostFragment.startActivity(intent2);
                return;
            case 3:
                // Same action as type 1; LocationPermissionResultHandler uses 3 and 1 for its two
                // resolution failures.
                this.fragment.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
            case 4:
                Intent intent3 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Fragment hostFragment2 = this.fragment;
                intent3.setData(Uri.fromParts("package", hostFragment2.requireContext().getPackageName(), null));
                hostFragment2.startActivity(intent3);
                return;
            case 5:
                // Uses the same package URI form so the exact-alarm screen targets this app.
                Intent intent4 = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                Fragment hostFragment3 = this.fragment;
                intent4.setData(Uri.fromParts("package", hostFragment3.requireContext().getPackageName(), null));
                hostFragment3.startActivity(intent4);
                return;
            default:
                this.fragment.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
        }
    }
}
