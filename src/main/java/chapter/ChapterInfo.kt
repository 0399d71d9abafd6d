/*
 * Reads verse translations from SQLite into QuranVerse lists. loadVerses first tries the
 * downloaded translation through readAll and copies each verse's text into title. It falls back to
 * the bundled quran_v12.db main table only when readAll returns nothing. Both readers walk their
 * cursor in id order and close the cursor and the helper before returning.
 */
package chapter

import android.content.Context
import app.download.db.DatabaseHelper
import com.pixplicity.easyprefs.library.Prefs
import quran.QuranVerse
import java.io.File

object ChapterInfo {
    /**
     * Every verse's translation as the shorts show it (title, by verse id): the translation chosen
     * in the reader's settings, else the English meaning bundled in the main table.
     */
    @JvmStatic
    fun loadVerses(context: Context): ArrayList<QuranVerse> {
        val list = readAll(context)
        // Callers display title, so the translation is copied into it; a null text becomes an
        // empty title.
        list.forEach { it.title = it.text ?: "" }
        // An empty list means there is no translation file or it has no rows; either case selects
        // the bundled table below.
        if (list.isNotEmpty()) return list
        val helper = DatabaseHelper(context, "quran_v12.db", null, 12, 13)
        val cursor = helper.readableDatabase.query("main", arrayOf("id", "content"), null, null, null, null, "id")
        while (cursor.moveToNext()) {
            val verse = QuranVerse()
            verse.id = cursor.getInt(0)
            verse.title = cursor.getString(1)
            list.add(verse)
        }
        cursor.close()
        helper.close()
        return list
    }

    /**
     * The verses of the translation chosen in the reader's settings (the database named by
     * "tafsir_dbnew", downloaded into databases/): table translate, one row per verse in verse
     * order, title the translation and txt its footnote. Empty while no translation is installed.
     */
    @JvmStatic
    fun readAll(context: Context): ArrayList<QuranVerse> {
        val list = ArrayList<QuranVerse>()
        val name = Prefs.getString("tafsir_dbnew", "")
        // A blank preference or a file not yet downloaded returns the empty list before any
        // database is opened.
        if (name.isEmpty() || !File(context.getDatabasePath(name).path).exists()) return list
        val helper = DatabaseHelper(context, name, null, 12, 16)
        val cursor = helper.readableDatabase.query("translate", arrayOf("id", "title", "txt"), null, null, null, null, "id")
        while (cursor.moveToNext()) {
            val verse = QuranVerse()
            verse.id = cursor.getInt(0)
            verse.text = cursor.getString(1)
            verse.footnote = cursor.getString(2)
            list.add(verse)
        }
        cursor.close()
        helper.close()
        return list
    }
}
