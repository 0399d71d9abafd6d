package homeactions;

import android.content.Context;

import app.download2.NoOpDialogClickListener;
import app.obbefen.muslim.R;
import app.obbefen.muslim.ui.home.HomeFragment;

/**
 * One callback shared by four launchers, selected by type: 0 and 2 take a Boolean permission
 * result, 1 and the default take an activity result object. Types 2 and the default request
 * location for the qibla screen; 0 and 1 do not.
 */
public final class LocationPermissionResultHandler implements f.b_2 {
    public final HomeFragment fragment;
    public final int type;

    public LocationPermissionResultHandler(HomeFragment homeFragment, int i) {
        this.type = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Each type passes a distinct settings listener type (4, 3, 2, 1), so changing a number
        // here changes which settings screen the dialog's button opens.
        switch (this.type) {
            case 0:
                Boolean granted = (Boolean) obj;
                HomeFragment homeFragment = this.fragment;
                // A denied permission shows a dialog offering app settings instead of asking
                // again.
                if (granted.booleanValue()) {
                    Context requireContext = homeFragment.requireContext();
                    homeFragment.requestLocation(requireContext, false);
                    return;
                } else {
                    s9.b_2 builder = new s9.b_2(homeFragment.requireContext(), 0).e(homeFragment.requireContext().getString(R.string.location_permission_blocked_title));
                    builder.a.f = homeFragment.requireContext().getString(R.string.location_permission_blocked_message);
                    builder.c(homeFragment.getString(R.string.open_settings), new SettingsDialogClickListener(homeFragment, 4));
                    builder.b(homeFragment.getString(R.string.close), new NoOpDialogClickListener(0));
                    builder.a();
                    return;
                }
            case 1:
                f.a_2 activityResult = (f.a_2) obj;
                HomeFragment homeFragment2 = this.fragment;
                // -1 is the platform's RESULT_OK, so any other result, including a cancelled
                // resolution, shows the location settings dialog.
                if (activityResult.t == -1) {
                    Context requireContext2 = homeFragment2.requireContext();
                    homeFragment2.requestLocation(requireContext2, false);
                    return;
                } else {
                    s9.b_2 builder2 = new s9.b_2(homeFragment2.requireContext(), 0).e(homeFragment2.requireContext().getString(R.string.location_resolution_title));
                    builder2.a.f = homeFragment2.requireContext().getString(R.string.location_resolution_message);
                    builder2.c(homeFragment2.getString(R.string.open_settings), new SettingsDialogClickListener(homeFragment2, 3));
                    builder2.b(homeFragment2.getString(R.string.close), new NoOpDialogClickListener(0));
                    builder2.a();
                    return;
                }
            case 2:
                Boolean grantedForQibla = (Boolean) obj;
                HomeFragment homeFragment3 = this.fragment;
                if (grantedForQibla.booleanValue()) {
                    Context requireContext3 = homeFragment3.requireContext();
                    homeFragment3.requestLocation(requireContext3, true);
                    return;
                } else {
                    s9.b_2 builder3 = new s9.b_2(homeFragment3.requireContext(), 0).e(homeFragment3.requireContext().getString(R.string.location_permission_blocked_title));
                    builder3.a.f = homeFragment3.requireContext().getString(R.string.location_permission_blocked_message);
                    builder3.c(homeFragment3.getString(R.string.open_settings), new SettingsDialogClickListener(homeFragment3, 2));
                    builder3.b(homeFragment3.getString(R.string.close), new NoOpDialogClickListener(0));
                    builder3.a();
                    return;
                }
            default:
                f.a_2 activityResult2 = (f.a_2) obj;
                HomeFragment homeFragment4 = this.fragment;
                if (activityResult2.t == -1) {
                    Context requireContext4 = homeFragment4.requireContext();
                    homeFragment4.requestLocation(requireContext4, true);
                    return;
                } else {
                    s9.b_2 builder4 = new s9.b_2(homeFragment4.requireContext(), 0).e(homeFragment4.requireContext().getString(R.string.location_resolution_title));
                    builder4.a.f = homeFragment4.requireContext().getString(R.string.location_resolution_message);
                    builder4.c(homeFragment4.getString(R.string.open_settings), new SettingsDialogClickListener(homeFragment4, 1));
                    builder4.b(homeFragment4.getString(R.string.close), new NoOpDialogClickListener(0));
                    builder4.a();
                    return;
                }
        }
    }
}
