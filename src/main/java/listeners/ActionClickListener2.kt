package listeners

import android.view.View
import android.widget.NumberPicker
import app.obbefen.muslim.ui.home.HomeFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pixplicity.easyprefs.library.Prefs

/**
 * Saves the Hijri date correction picked on the home screen (the type-8 branch of DownloadViews,
 * which stays out of the build until its download and player parts compile): the picker's 0..6
 * stands for -3..+3 days, stored as cal_offset before the times and dates reload.
 */
class ActionClickListener2(private val a: Any, private val b: Any, private val c: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val picker = a as NumberPicker
        val fragment = b as HomeFragment
        val dialog = c as BottomSheetDialog
        Prefs.putInt("cal_offset", picker.value - 3)
        fragment.loadPrayerTimes()
        dialog.dismiss()
    }
}
