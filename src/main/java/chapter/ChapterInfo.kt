package chapter

import android.content.Context
import app.download.db.DatabaseHelper
import com.pixplicity.easyprefs.library.Prefs
import quran.QuranVerse
import java.io.File

object ChapterInfo {
    /**
     * The verses of the translation chosen in the reader's settings (the database named by
     * "tafsir_final_db", downloaded into databases/): table translate, one row per verse in verse
     * order, title the translation and txt its footnote. Empty while no translation is installed.
     */
    @JvmStatic
    fun readAll(context: Context): ArrayList<QuranVerse> {
        val list = ArrayList<QuranVerse>()
        val name = Prefs.getString("tafsir_final_db", "")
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
