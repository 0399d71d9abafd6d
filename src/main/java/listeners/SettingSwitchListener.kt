/*
 * One listener type serves both switches; kind chooses the preference key it writes.
 */
package listeners

import android.widget.CompoundButton
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pixplicity.easyprefs.library.Prefs

/** The zekr settings sheet's sound (kind 0) and vibration (else) switches. */
class SettingSwitchListener(private val dialog: BottomSheetDialog, private val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Any kind other than 0 writes new_save_vib, and the switch state is saved as it is.
        Prefs.putBoolean(if (kind == 0) "new_save_sound" else "new_save_vib", isChecked)
    }
}
