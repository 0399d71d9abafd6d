/*
 * Routes a click to HomeFragment.toggleCheck. The type given at construction picks one checkbox of
 * the fragment's more-layout binding and its matching key suffix, and the stored value is passed
 * along unchanged.
 */
package homeactions;

import android.view.View;

import app.obbefen.muslim.ui.home.HomeFragment;

public final class CheckBoxClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final String value;
    public final int type;

    public CheckBoxClickListener(HomeFragment fragment, String value, int i) {
        this.type = i;
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 maps to check0 and "_check_0", 1 to check2, 2 to check3 and 3 to check4. Any
        // other type, negative ones included, falls to check5, so no type reaches a "_check_1"
        // key.
        switch (this.type) {
            case 0:
                HomeFragment.toggleCheck(this.fragment.binding.moreLayout.check0, "_check_0", this.value);
                return;
            case 1:
                HomeFragment.toggleCheck(this.fragment.binding.moreLayout.check2, "_check_2", this.value);
                return;
            case 2:
                HomeFragment.toggleCheck(this.fragment.binding.moreLayout.check3, "_check_3", this.value);
                return;
            case 3:
                HomeFragment.toggleCheck(this.fragment.binding.moreLayout.check4, "_check_4", this.value);
                return;
            default:
                HomeFragment.toggleCheck(this.fragment.binding.moreLayout.check5, "_check_5", this.value);
                return;
        }
    }
}
