/*
 * Takes an IntentSenderRequest, launches it through one of the fragment's two result launchers,
 * then cancels the dialog given at construction.
 */
package homeactions;

import app.obbefen.muslim.ui.home.HomeFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class LocationFlowCallback implements Function1 {
    public final boolean forQibla;
    public final HomeFragment fragment;
    public final androidx.appcompat.app.AlertDialog dialog;

    public LocationFlowCallback(boolean forQibla, HomeFragment homeFragment, androidx.appcompat.app.AlertDialog dialog) {
        this.forQibla = forQibla;
        this.fragment = homeFragment;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object arg0) {
        androidx.activity.result.IntentSenderRequest request = (androidx.activity.result.IntentSenderRequest) arg0;
        (!this.forQibla ? this.fragment.getSettingsLauncher() : this.fragment.getExactAlarmLauncher()).launch(request);
        this.dialog.cancel();

        return Unit.INSTANCE;
    }
}
