/*
 * Looks up one zekrtitle row by id and turns it into a ZekrGroup. The caller must open and set
 * database first, because the query dereferences it with !!.
 */
package f4

import android.database.sqlite.SQLiteDatabase
import model.ZekrGroup

/**
 * Reads an azkar group title (zekrtitle table of azkar_v12.db) for com.bumptech.glide.d_2.u: the
 * title column holds it in English, topic in Arabic, which Arabic, Persian and Urdu get.
 */
class DownloadSession {
    @JvmField var columns: Array<String> = arrayOf("id", "title", "topic", "model")
    @JvmField var database: SQLiteDatabase? = null

    /**
     * When no row matches, the group comes back as it was built: id 0, an empty title and repeat
     * 1.
     */
    fun getGroup(id: Int, lang: String): ZekrGroup {
        val group = ZekrGroup()
        database!!.query("zekrtitle", columns, "id = ?", arrayOf(id.toString()), null, null, null).use { cursor ->
            if (cursor.moveToFirst()) {
                group.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                group.topic = cursor.getString(cursor.getColumnIndexOrThrow("topic"))
                group.model = cursor.getInt(cursor.getColumnIndexOrThrow("model"))
                // These are substring tests, so "fa" takes the title from topic while "en" reads
                // the title column; a null text becomes empty.
                val arabic = lang.contains("ar") || lang.contains("fa") || lang.contains("ur")
                group.title = (if (arabic) group.topic else cursor.getString(cursor.getColumnIndexOrThrow("title"))) ?: ""
            }
        }
        return group
    }
}
