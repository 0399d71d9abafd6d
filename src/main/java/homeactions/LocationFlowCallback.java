package homeactions;

import app.obbefen.muslim.ui.home.HomeFragment;

import gb.x_2;

import ub.l_2;

/**
 * Forwards a location resolution request to the launcher for the current purpose, so its result
 * comes back as the qibla or plain location type in the permission handler.
 */
public final class LocationFlowCallback implements l_2 {
    public final boolean forQibla;
    public final HomeFragment fragment;
    public final i.f_2 dialog;

    public LocationFlowCallback(boolean forQibla, HomeFragment homeFragment, i.f_2 dialog) {
        this.forQibla = forQibla;
        this.fragment = homeFragment;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object arg0) {
        f.j request = (f.j) arg0;
        (!this.forQibla ? this.fragment.locationResolutionLauncher : this.fragment.qiblaResolutionLauncher).a(request);
        // The progress dialog is closed once the resolution screen is launched.
        this.dialog.cancel();

        return x_2.a;
    }
}
