/*
 * Two independent readers. loadDayItems builds the checklist rows from fixed tables without
 * touching storage, and getSuraTrans opens the chosen translation database for one row and closes
 * it again.
 */
package quran

import android.content.Context
import app.download.db.DatabaseHelper
import com.pixplicity.easyprefs.library.Prefs
import model.DayItem

/**
 * The azan screen's data: the day's worship checklist and one verse of the chosen translation.
 */
object QuranData {

    /**
     * The day's checklist, grouped by the time it belongs to (sort: 0 fajr, 1 sunrise, 2 dhuhr,
     * 3 asr, 4 maghrib, 5 isha and the night, 6 fasting). itemId is the type MuslimListAdapter
     * titles; the five prayers and the Ramadan fast are wajib. The wajib keys are "_check_N" (N the
     * prayer's time index, shared with the check boxes of the home and azan screens; 6 the Ramadan
     * fast), the sunnah keys "_check_<group><letter>": the keys the to-do tab's progress counts.
     */
    @JvmStatic
    fun loadDayItems(context: Context): ArrayList<DayItem> {
        // Row i holds the item types of sort i; the types run from 1 to 35 with no gaps, one for
        // each entry of keys.
        val groups = arrayOf(
            intArrayOf(1, 2, 3, 4, 5, 6), intArrayOf(7, 8), intArrayOf(9, 10, 11, 12, 13),
            intArrayOf(14, 15, 16, 17, 18), intArrayOf(19, 20, 21, 22),
            intArrayOf(23, 24, 25, 26, 27, 28, 29, 30, 31), intArrayOf(32, 33, 34, 35)
        )
        val keys = ("0a 0 0b 0c 0d 0e 1a 1b 2a 2 2b 2c 2d 3a 3 3b 3c 3d 4 4b 4c 4d " +
                "5a 5 5b 5c 5d 5e 5f 5g 5h 6a 6 6b 6c").split(" ")
        val items = ArrayList<DayItem>()
        for ((group, types) in groups.withIndex()) {
            for (type in types) {
                // Example: type 2 is the second key, "0", giving "_check_0"; type 1 gives
                // "_check_0a".
                val key = "_check_" + keys[type - 1]
                // Only a one-character suffix makes an 8-character key, so "_check_0" is wajib and
                // "_check_0a" is not.
                val wajib = if (key.length == 8) 1 else 0
                items.add(DayItem(type, group, if (type == 28 || type == 33) 1 else 0, wajib, "", "todo_$type", key))
            }
        }
        return items
    }

    /**
     * Verse [id] (1 to 6236) of the translation chosen in the Quran reader's settings (the
     * database named by "tafsir_dbnew"); an empty text while none is installed.
     */
    @JvmStatic
    fun getSuraTrans(id: Int, context: Context): QuranVerse {
        val verse = QuranVerse()
        verse.id = id
        verse.text = ""
        val name = Prefs.getString("tafsir_dbnew", "")
        if (name.isEmpty() || !context.getDatabasePath(name).exists()) return verse
        val helper = DatabaseHelper(context, name, null, 12, 16)
        // Reads column 1, title, as the translated text; with no row for id the text stays empty.
        helper.readableDatabase.query("translate", arrayOf("id", "title"), "id = ?", arrayOf(id.toString()), null, null, null).use { cursor ->
            if (cursor.moveToFirst()) verse.text = cursor.getString(1)
        }
        // Closed once the single read is done, because each call opens its own helper.
        helper.close()
        return verse
    }
}
