/*
 * A single callback for the ring picker sheet, holding the key, host and sheet it must act on.
 */
package app.reader

import android.content.Context
import app.quran.ring.RingListFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pixplicity.easyprefs.library.Prefs

/**
 * The reciter picked in the ring picker sheet: saved under its ring slot's key (circle_one_N),
 * then the sheet closes and the ring list shows the slots again.
 */
class RingSelectListener(
    private val prefKey: String,
    private val host: Any,
    private val sheet: BottomSheetDialog,
    private val kind: Int
) {
    fun onSelected(context: Context, fileName: String) {
        // Overwrites whatever was saved under this slot's key.
        Prefs.putString(prefKey, fileName)
        // The sheet is dismissed before the list reloads, so the refreshed slots are seen without
        // it.
        sheet.dismiss()
        (host as? RingListFragment)?.loadReaderPictures()
    }
}
