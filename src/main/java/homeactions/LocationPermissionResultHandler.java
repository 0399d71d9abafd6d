/*
 * Handles the results of the fragment's location permission and location resolution requests,
 * chosen by the type given at construction. On success each case calls requestLocation, passing
 * false for types 0 and 1 and true for types 2 and above. On failure it shows a Material dialog
 * whose positive button opens system settings through SettingsDialogClickListener and whose
 * negative button closes it. The type therefore fixes both the cast applied to the result object
 * and which settings screen the dialog leads to.
 */
package homeactions;

import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.download2.NoOpDialogClickListener;
import app.obbefen.muslim.R;
import app.obbefen.muslim.ui.home.HomeFragment;

public final class LocationPermissionResultHandler implements ActivityResultCallback {
    public final HomeFragment fragment;
    public final int type;

    public LocationPermissionResultHandler(HomeFragment homeFragment, int i) {
        this.type = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Types 0 and 2 expect a Boolean from a permission request, while type 1 and every other
        // type expect an ActivityResult; the wrong object type throws ClassCastException.
        switch (this.type) {
            case 0:
                Boolean granted = (Boolean) obj;
                HomeFragment homeFragment = this.fragment;
                if (granted.booleanValue()) {
                    Context requireContext = homeFragment.requireContext();
                    homeFragment.requestLocation(requireContext, false);
                    return;
                } else {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(homeFragment.requireContext(), 0).setTitle(homeFragment.requireContext().getString(R.string.location_permission_blocked_title));
                    builder.setMessage(homeFragment.requireContext().getString(R.string.location_permission_blocked_message));
                    // Listener type 4 opens this app's details screen, where the permission can be
                    // granted by hand.
                    builder.setPositiveButton(homeFragment.getString(R.string.open_settings), new SettingsDialogClickListener(homeFragment, 4));
                    builder.setNegativeButton(homeFragment.getString(R.string.close), new NoOpDialogClickListener(0));
                    // show() builds and displays the dialog in one call; no reference is kept, so
                    // each denial creates a fresh dialog.
                    builder.show();
                    return;
                }
            case 1:
                ActivityResult activityResult = (ActivityResult) obj;
                HomeFragment homeFragment2 = this.fragment;
                // -1 is Activity.RESULT_OK, so any other code, a cancel included, counts as a
                // failed resolution and shows the dialog instead of retrying.
                if (activityResult.getResultCode() == -1) {
                    Context requireContext2 = homeFragment2.requireContext();
                    homeFragment2.requestLocation(requireContext2, false);
                    return;
                } else {
                    MaterialAlertDialogBuilder builder2 = new MaterialAlertDialogBuilder(homeFragment2.requireContext(), 0).setTitle(homeFragment2.requireContext().getString(R.string.location_resolution_title));
                    builder2.setMessage(homeFragment2.requireContext().getString(R.string.location_resolution_message));
                    // Listener type 3 opens the system location source settings.
                    builder2.setPositiveButton(homeFragment2.getString(R.string.open_settings), new SettingsDialogClickListener(homeFragment2, 3));
                    builder2.setNegativeButton(homeFragment2.getString(R.string.close), new NoOpDialogClickListener(0));
                    builder2.show();
                    return;
                }
            case 2:
                Boolean grantedForQibla = (Boolean) obj;
                HomeFragment homeFragment3 = this.fragment;
                if (grantedForQibla.booleanValue()) {
                    Context requireContext3 = homeFragment3.requireContext();
                    // Same as case 0 except that requestLocation gets true.
                    homeFragment3.requestLocation(requireContext3, true);
                    return;
                } else {
                    MaterialAlertDialogBuilder builder3 = new MaterialAlertDialogBuilder(homeFragment3.requireContext(), 0).setTitle(homeFragment3.requireContext().getString(R.string.location_permission_blocked_title));
                    builder3.setMessage(homeFragment3.requireContext().getString(R.string.location_permission_blocked_message));
                    // Listener type 2, like type 4, opens the app details screen.
                    builder3.setPositiveButton(homeFragment3.getString(R.string.open_settings), new SettingsDialogClickListener(homeFragment3, 2));
                    builder3.setNegativeButton(homeFragment3.getString(R.string.close), new NoOpDialogClickListener(0));
                    builder3.show();
                    return;
                }
            default:
                ActivityResult activityResult2 = (ActivityResult) obj;
                HomeFragment homeFragment4 = this.fragment;
                if (activityResult2.getResultCode() == -1) {
                    Context requireContext4 = homeFragment4.requireContext();
                    // Retries with true after a successful resolution, mirroring case 1.
                    homeFragment4.requestLocation(requireContext4, true);
                    return;
                } else {
                    MaterialAlertDialogBuilder builder4 = new MaterialAlertDialogBuilder(homeFragment4.requireContext(), 0).setTitle(homeFragment4.requireContext().getString(R.string.location_resolution_title));
                    builder4.setMessage(homeFragment4.requireContext().getString(R.string.location_resolution_message));
                    // Listener type 1, like type 3, opens the location source settings.
                    builder4.setPositiveButton(homeFragment4.getString(R.string.open_settings), new SettingsDialogClickListener(homeFragment4, 1));
                    builder4.setNegativeButton(homeFragment4.getString(R.string.close), new NoOpDialogClickListener(0));
                    builder4.show();
                    return;
                }
        }
    }
}
