/*
 * Handles taps on home-screen controls, choosing its behaviour from an integer action code fixed
 * at construction. Code 0 opens the app's store page, shows a toast and hides the rate card. Code
 * 1 shows a message dialog. Code 2 passes the context to another helper. Any other code opens a
 * bottom sheet whose two switches load stored flags and whose four cards get their own click
 * listeners. Each branch draws its context, views and binding from the host fragment. The branches
 * that read the shared preference store report an error and stop if the store is null.
 */
package homeactions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.obbefen.muslim.R;
import app.obbefen.muslim.databinding.FragmentHomeBinding;
import app.obbefen.muslim.ui.home.HomeFragment;

import com.google.android.material.materialswitch.MaterialSwitch;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import errors.ErrorReporter;
import com.pixplicity.easyprefs.library.Prefs;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class HomeActionListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0, 1 and 2 each have their own case, and every other value
     * falls through to the settings sheet.
     */
    public final int action;
    public final HomeFragment fragment;

    public HomeActionListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                HomeFragment fragment = this.fragment;
                String packageName = fragment.requireActivity().getPackageName();
                // The market scheme needs an installed store app to handle it; if no activity
                // does, the catch retries with the web store URL for the same package.
                Uri marketUri = Uri.parse("market://details?id=" + packageName);
                Intent launchStoreIntent = new Intent("android.intent.action.VIEW", marketUri);
                // FLAG_ACTIVITY_NO_HISTORY | FLAG_ACTIVITY_MULTIPLE_TASK
                launchStoreIntent.addFlags(1207959552);
                try {
                    fragment.startActivity(launchStoreIntent);
                } catch (ActivityNotFoundException e) {
                    Intent fallbackIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + fragment.requireActivity().getPackageName()));
                    fragment.startActivity(fallbackIntent);
                }
                // Duration 0 is Toast.LENGTH_SHORT. The toast and the hiding of the rate card run
                // whichever page was opened.
                Toast.makeText(fragment.getContext(), fragment.requireContext().getString(R.string.rate_dialog), 0)
                        .show();
                FragmentHomeBinding binding = fragment.binding;
                binding.notifLayout.cardRate.setVisibility(View.GONE);
                // If the store is null, the error is reported after the card is already hidden, so
                // only the preference step is skipped.
                SharedPreferences sharedPreferences = Prefs.getPreferences();
                if (sharedPreferences != null) {
                    com.google.android.exoplayer2.extractor.b_2.q(sharedPreferences, "rate_bool", true);
                    return;
                } else {
                    ErrorReporter.report("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                    return;
                }
            case 1:
                HomeFragment fragment2 = this.fragment;
                // The positive button hands off to SettingsDialogClickListener with code 0. The
                // negative button has no listener, so clicking it only dismisses the dialog.
                MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(fragment2.requireContext(), 0);
                String message = fragment2.requireContext().getString(R.string.battery);
                alertDialogBuilder.setMessage(message);
                alertDialogBuilder.setPositiveButton(fragment2.requireContext().getString(R.string.how_to_do), 
                    new SettingsDialogClickListener(fragment2, 0));
                alertDialogBuilder.setNegativeButton(fragment2.requireContext().getString(R.string.close), null);
                alertDialogBuilder.show();
                return;
            case 2:
                Context context = this.fragment.requireContext();
                // Calling getClass on a null reference throws NullPointerException, so this line
                // works as a non-null check before the context is passed on.
                context.getClass();
                com.bumptech.glide.f_2.x(context);
                return;
            default:
                // Reached for any action code other than 0, 1 or 2.
                HomeFragment fragment4 = this.fragment;
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(fragment4.requireContext());
                bottomSheetDialog.setContentView(fragment4.getLayoutInflater()
                        .inflate(R.layout.bottom_azan_settings, null));
                // Each getClass call below fails fast with NullPointerException if the inflated
                // layout lacks that view id, before any listener is attached.
                View switchWidgetNotifView = bottomSheetDialog.findViewById(R.id.switch_widget);
                switchWidgetNotifView.getClass();
                MaterialSwitch switchWidgetNotification = (MaterialSwitch) switchWidgetNotifView;
                View switchDoNotDisturbView = bottomSheetDialog.findViewById(R.id.switch_dnd);
                switchDoNotDisturbView.getClass();
                MaterialSwitch switchDoNotDisturb = (MaterialSwitch) switchDoNotDisturbView;
                View mazhabButtonView = bottomSheetDialog.findViewById(R.id.card_mazhab);
                mazhabButtonView.getClass();
                View btnMazhab = mazhabButtonView;
                View btnTimeMethod = bottomSheetDialog.findViewById(R.id.card_daylight);
                btnTimeMethod.getClass();
                View timeMethodCardView = btnTimeMethod;
                View btnCalcMethod = bottomSheetDialog.findViewById(R.id.card_calculate);
                btnCalcMethod.getClass();
                View calcMethodCardLayout = btnCalcMethod;
                View btnHighLat = bottomSheetDialog.findViewById(R.id.card_latitude);
                btnHighLat.getClass();
                View highLatCardView = btnHighLat;
                // A null store returns before show, so the sheet is built but never displayed.
                SharedPreferences widgetSharedPreferences = Prefs.getPreferences();
                if (widgetSharedPreferences == null) {
                    ErrorReporter.report("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                    return;
                }
                // The stored flag defaults to true when absent, while azan_dnd below defaults to
                // false.
                switchWidgetNotification.setChecked(widgetSharedPreferences.getBoolean("azan_widget", true));
                // The checked state is set before the listener is attached, so loading the stored
                // value does not fire PreferenceToggleListener.
                switchWidgetNotification.setOnCheckedChangeListener(
                    new PreferenceToggleListener(fragment4, 0));
                // The store is fetched again here, so a null at this point leaves the widget
                // switch wired but the sheet never shown.
                SharedPreferences dndSharedPreferences = Prefs.getPreferences();
                if (dndSharedPreferences == null) {
                    ErrorReporter.report("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                    return;
                }
                switchDoNotDisturb.setChecked(dndSharedPreferences.getBoolean("azan_dnd", false));
                switchDoNotDisturb.setOnCheckedChangeListener(
                    new PreferenceToggleListener(fragment4, 1));
                // Each card gets its own HomeClickListener code, bound to the same fragment.
                btnMazhab.setOnClickListener(new HomeClickListener(fragment4, 8));
                timeMethodCardView.setOnClickListener(new HomeClickListener(fragment4, 9));
                calcMethodCardLayout.setOnClickListener(new HomeClickListener(fragment4, 11));
                highLatCardView.setOnClickListener(new HomeClickListener(fragment4, 12));
                // The sheet is shown only after both switches and all four cards are wired.
                bottomSheetDialog.show();
                return;
        }
    }
}
