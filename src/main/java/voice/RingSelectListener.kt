/*
 * Reads reciter rows from the voice table of a bundled SQLite database into QuranVerse objects.
 * set_database must run before readReciter, because the lateinit database is assigned only there.
 * readReciter filters on the subject column, orders by more, and hands the cursor to readList,
 * which maps every row and then closes the cursor. close releases the helper's connection.
 */
package voice

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import app.download.db.DatabaseHelper
import quran.QuranVerse

/**
 * The reciters of the Quran audio tab: table voice of quran_v12.db (title English name, arabic,
 * content description, more order, fav, subject riwaya category, img_adrs server folder, model the
 * playlist as a comma list of sura numbers, flag badge).
 */
class RingSelectListener(context: Context) {
    private val helper = DatabaseHelper(context, "quran_v12.db", null, 12, 19)
    lateinit var database: SQLiteDatabase
    /**
     * The projection readReciter asks for; readList looks up each of these names with
     * getColumnIndexOrThrow, which throws if a name is absent from the cursor.
     */
    val column = arrayOf("id", "title", "arabic", "content", "more", "fav", "subject", "img_adrs", "model", "flag")

    fun set_database() {
        // Until this runs, readReciter throws UninitializedPropertyAccessException on the lateinit
        // database.
        database = helper.readableDatabase
    }

    /** The reciters of one riwaya category, in the favourites' order. */
    fun readReciter(category: String): ArrayList<QuranVerse> =
        readList(database.query("voice", column, "subject == ?", arrayOf(category), null, null, "more"))

    fun close() = helper.close()

    companion object {
        /** Reads every row of [cursor] and closes it. */
        @JvmStatic
        fun readList(cursor: Cursor): ArrayList<QuranVerse> {
            val list = ArrayList<QuranVerse>()
            // moveToNext starts before the first row, so a query with no matches returns an empty
            // list.
            while (cursor.moveToNext()) {
                val reciter = QuranVerse()
                reciter.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                reciter.title = cursor.getString(cursor.getColumnIndexOrThrow("title"))
                // englishTitle, description and text are copies of title and content, not separate
                // columns.
                reciter.englishTitle = reciter.title
                reciter.arabicTitle = cursor.getString(cursor.getColumnIndexOrThrow("arabic"))
                reciter.content = cursor.getString(cursor.getColumnIndexOrThrow("content"))
                reciter.description = reciter.content
                reciter.text = reciter.content
                reciter.more = cursor.getString(cursor.getColumnIndexOrThrow("more"))
                reciter.fav = cursor.getInt(cursor.getColumnIndexOrThrow("fav"))
                reciter.subject = cursor.getString(cursor.getColumnIndexOrThrow("subject"))
                reciter.folder = cursor.getString(cursor.getColumnIndexOrThrow("img_adrs"))
                reciter.model = cursor.getString(cursor.getColumnIndexOrThrow("model"))
                reciter.flagged = cursor.getInt(cursor.getColumnIndexOrThrow("flag"))
                list.add(reciter)
            }
            // The cursor is closed here, so callers must not use it after passing it in.
            cursor.close()
            return list
        }
    }
}
