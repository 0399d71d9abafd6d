/*
 * Saves the option index held in a shared Ref.IntRef when the Save button of a single-choice
 * dialog is pressed, with the preference key chosen by `action`, and then calls
 * fragment.loadPrayerTimes(). The `position` argument is ignored, because for a button it holds
 * the button constant rather than the row, so the index comes only from the holder. Action 0
 * writes azan_methodz, 1 writes azan_daylight and 2 writes mazhab_method as a boolean; every other
 * value writes azan_extreme_latitude. When Prefs is null, an error is logged, nothing is saved and
 * nothing is reloaded.
 */
package homeactions

import com.pixplicity.easyprefs.library.Prefs
import android.content.DialogInterface
import app.obbefen.muslim.ui.home.HomeFragment
import com.google.android.exoplayer2.extractor.b_2
import logging.Logger2
import kotlin.jvm.internal.Ref

class PrefsSaveListener(val selection: Ref.IntRef, val fragment: HomeFragment, val action: Int, ) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, position: Int) {
        when (action) {
            0 -> {
                val which = selection.element
                val prefs = Prefs.getPreferences()

                if (prefs != null) {
                    val editor = prefs.edit()
                    editor.putInt("azan_methodz", which)
                    // apply() updates the in-memory preferences at once and writes to disk later,
                    // so the reload that follows already sees the new index.
                    editor.apply()
                    fragment.loadPrayerTimes()
                } else {
                    Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
                }
            }
            1 -> {
                val which = selection.element
                val prefs = Prefs.getPreferences()

                if (prefs != null) {
                    val editor = prefs.edit()
                    editor.putInt("azan_daylight", which)
                    editor.apply()
                    fragment.loadPrayerTimes()
                } else {
                    Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
                }
            }
            2 -> {
                val which = selection.element
                var mazhabMethod = false
                // Index 0 maps to false and any other index maps to true. Both branches fetch the
                // same preferences object, and the initial false is always overwritten.
                val prefs = if (which == 0) {
                    mazhabMethod = false
                    Prefs.getPreferences()
                } else {
                    mazhabMethod = true
                    Prefs.getPreferences()
                }

                if (prefs != null) {
                    // Stores the selected juristic method as a boolean preference
                    b_2.q(prefs, "mazhab_method", mazhabMethod)
                    fragment.loadPrayerTimes()
                } else {
                    Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
                }
            }
            else -> {
                // This branch covers action 3 and any other code not matched above.
                val which = selection.element
                val prefs = Prefs.getPreferences()

                if (prefs != null) {
                    val editor = prefs.edit()
                    editor.putInt("azan_extreme_latitude", which)
                    editor.apply()
                    fragment.loadPrayerTimes()
                } else {
                    Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
                }
            }
        }
    }
}
