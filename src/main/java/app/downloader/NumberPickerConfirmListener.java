/*
 * Applies the value picked in a NumberPicker bottom sheet and then closes the sheet. The
 * constructor that is used fixes the mode. The Quran-text constructor sets mode 0, which jumps the
 * reader to a verse. The home constructor sets mode 1, which stores an azan offset for one prayer
 * type and reloads the prayer times. The host is kept as a plain Fragment and cast back in
 * onClick, so mode and host type must stay paired the way the constructors set them.
 */
package app.downloader;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;

import app.obbefen.muslim.ui.home.HomeFragment;
import app.obbefen.muslim.ui.quran.quran.Fragment_quran_text;

import com.google.android.exoplayer2.extractor.StaticHelpers;

import com.pixplicity.easyprefs.library.Prefs;

import logging.Logger2;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class NumberPickerConfirmListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 for the Quran text host and 1 for the home host. Any value
     * other than 0 takes the home branch.
     */
    public final int mode;
    public final NumberPicker numberPicker;
    /**
     * In mode 0 it is added to the picker value to give the verse index. In mode 1 it is combined
     * with "azan_offset_" to build the preference key, so each type keeps its own offset.
     */
    public final int apiType;
    public final Fragment host;
    public final BottomSheetDialog baseDialog;

    public NumberPickerConfirmListener(int apiType, NumberPicker numberPicker, HomeFragment host, BottomSheetDialog baseDialog) {
        mode = 1;
        this.apiType = apiType;
        this.numberPicker = numberPicker;
        this.host = host;
        this.baseDialog = baseDialog;
    }

    public NumberPickerConfirmListener(Fragment_quran_text host, NumberPicker numberPicker, int apiType, BottomSheetDialog baseDialog) {
        this.mode = 0;
        this.host = host;
        this.numberPicker = numberPicker;
        this.apiType = apiType;
        this.baseDialog = baseDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Fragment_quran_text fragment_quran_text = (Fragment_quran_text) this.host;
                // Example: a picker value of 3 with an apiType of 1 gives verseIndex 4.
                fragment_quran_text.verseIndex = numberPicker.getValue() + this.apiType;
                // The list scrolls to the new index before showVerse runs for that same index.
                fragment_quran_text.layoutManager.scrollToPosition(fragment_quran_text.verseIndex);
                fragment_quran_text.showVerse(fragment_quran_text.verseIndex);
                baseDialog.dismiss();
                break;
            default:
                HomeFragment homeFragment = (HomeFragment) host;
                String key = StaticHelpers.concat(apiType, "azan_offset_");
                // The picker is centred on 60, which stores an offset of 0. A value of 45 stores
                // -15.0 and a value of 75 stores 15.0.
                double offset = (double)(numberPicker.getValue() - 60) + 0.0;
                SharedPreferences prefs = Prefs.getPreferences();
                if(prefs != null) {
                    SharedPreferences.Editor editor = prefs.edit();
                    // SharedPreferences has no setter for a double, so the raw bits of the double
                    // are stored as a long. A reader of this key must turn it back with
                    // Double.longBitsToDouble.
                    editor.putLong(key, Double.doubleToRawLongBits(offset));
                    editor.apply();
                    // Prayer times reload only after the edit is applied. When prefs is null, the
                    // sheet stays open.
                    homeFragment.loadPrayerTimes();
                    baseDialog.dismiss();
                } else {
                    Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                }
        }
    }
}
