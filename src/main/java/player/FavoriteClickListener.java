/*
 * Click handler whose behaviour is fixed by mode when it is built: mode 0 ignores clicks, and
 * every other value navigates from the clicked view's navigation controller along the home-to-zekr
 * action.
 */
package player;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import app.obbefen.muslim.R;

public final class FavoriteClickListener implements View.OnClickListener {

    public final int mode;

    public FavoriteClickListener(int mode) {
        this.mode = mode;
    }

    private final void handleView(View v) {
        return;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: break;
            default:
                // The bundle is passed empty, so the destination receives no arguments.
                Bundle bundle = new Bundle();
                Navigation.findNavController(v).navigate(
                        R.id.action_home_to_zekr,
                        bundle
                );
                break;
        }
    }
}
