/*
 * Kotlin no-argument callback that asks the fragment to update its notification icons.
 */
package homeactions;

import app.obbefen.muslim.ui.home.HomeFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class RefreshFragmentCallback implements Function0 {
    public final HomeFragment fragment;
    public final int type;

    public RefreshFragmentCallback(HomeFragment homeFragment, int i) {
        this.type = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        // Every type, listed or not, takes the same path, so the stored type does not change the
        // result; the method returns Unit.INSTANCE in every case.
        switch (this.type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            default:
                this.fragment.updateNotifIcons();
                break;
        }
        return Unit.INSTANCE;
    }
}
