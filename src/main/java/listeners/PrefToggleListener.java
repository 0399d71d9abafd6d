/*
 * Stores a switch's new state in one boolean preference chosen by kind, then re-sets the pager's
 * adapter and closes the bottom sheet. Re-setting the adapter makes the ViewPager2 rebind its
 * pages, so page code that reads these flags picks up the change at once; UiTaskRunnable, for
 * instance, checks new_save_tashkil before showing a zekr's fourth text. The sheet is dismissed
 * only after a successful write.
 */
package listeners;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pixplicity.easyprefs.library.Prefs;
import logging.Logger2;
import ui.ZekrPagerAdapter;

public final class PrefToggleListener implements CompoundButton.OnCheckedChangeListener {
    // 0 toggles "new_save_noor", any other value toggles "new_save_tashkil"
    public final int kind;
    /**
     * Pager whose adapter is set again after each write.
     */
    public final ViewPager2 pager;
    public final ZekrPagerAdapter adapter;
    /**
     * Sheet holding the switch. It is dismissed after a write and left open when Prefs is missing.
     */
    public final BottomSheetDialog dialog;

    public PrefToggleListener(ViewPager2 viewPager2, ZekrPagerAdapter zekrPagerAdapter, BottomSheetDialog baseDialog, int i) {
        this.kind = i;
        this.pager = viewPager2;
        this.adapter = zekrPagerAdapter;
        this.dialog = baseDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                ViewPager2 pager = this.pager;
                ZekrPagerAdapter adapter = this.adapter;
                // The two branches differ only in the value written, which always equals
                // isChecked. apply stores the value in memory at once and writes it to disk in the
                // background.
                if (isChecked) {
                    SharedPreferences sharedPreferences = Prefs.getPreferences();
                    // A null Prefs instance means the library was never built. The method then
                    // logs and returns before touching the pager or the sheet, so the switch shows
                    // a state that was not saved.
                    if (sharedPreferences == null) {
                        Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                        return;
                    }
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putBoolean("new_save_noor", true);
                    edit.apply();
                    pager.setAdapter(adapter);
                } else {
                    SharedPreferences sharedPreferences = Prefs.getPreferences();
                    if (sharedPreferences == null) {
                        Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                        return;
                    }
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putBoolean("new_save_noor", false);
                    edit.apply();
                    pager.setAdapter(adapter);
                }
                this.dialog.dismiss();
                return;
            }
            // Any kind other than 0 drives new_save_tashkil with the same steps. UiTaskRunnable
            // treats a missing value for that key as true.
            default: {
                ViewPager2 pager = this.pager;
                ZekrPagerAdapter adapter = this.adapter;
                if (isChecked) {
                    SharedPreferences sharedPreferences = Prefs.getPreferences();
                    if (sharedPreferences == null) {
                        Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                        return;
                    }
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putBoolean("new_save_tashkil", true);
                    edit.apply();
                    pager.setAdapter(adapter);
                } else {
                    SharedPreferences sharedPreferences = Prefs.getPreferences();
                    if (sharedPreferences == null) {
                        Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                        return;
                    }
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putBoolean("new_save_tashkil", false);
                    edit.apply();
                    pager.setAdapter(adapter);
                }
                this.dialog.dismiss();
                return;
            }
        }
    }
}
