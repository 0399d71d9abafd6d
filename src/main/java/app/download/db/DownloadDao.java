/*
 * Deletes one downloads row by id through a database handle assigned to the public field, printing
 * and swallowing any failure.
 */
package app.download.db;

import android.database.sqlite.SQLiteDatabase;

public final class DownloadDao {
    public SQLiteDatabase database;

    public final void deleteDownload(int id) {
        try {
            database.execSQL("DELETE FROM downloads WHERE id = " + id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
