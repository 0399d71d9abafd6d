/*
 * Creates and resets one SQLite table per helper instance, picked by an integer index fixed at
 * construction. The Android framework calls onCreate when the database file is first made, and
 * onUpgrade when the version passed in is higher than the stored one. Both methods switch on the
 * same index: 0 maps to the downloads table, 1 through 18 to the content tables, and any other
 * value to a main table with link and tag columns. On upgrade, every index except 0 drops its
 * table and rebuilds it empty by calling onCreate again, while the downloads table is left as is.
 */
package app.download.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Final, so the per-index behaviour cannot be overridden; one instance handles exactly one table
 * for the database file it opens.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    // Selects which table this helper creates and drops.
    public final int tableIndex;

    /**
     * Name, factory and version go straight to SQLiteOpenHelper, which compares version with the
     * file's stored version on first open to choose onCreate or onUpgrade. onCreate only runs for
     * a database with no version set, so a helper with a different index opening an already
     * created file will not get its own table made.
     */
    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version, int tableIndex) {
        super(context, name, cursorFactory, version);
        this.tableIndex = tableIndex;
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase database) {
        // Both lifecycle methods read the index the same way; for example an index of 14 creates
        // shorts, whose number column defaults to 0, and an upgrade with 14 drops and recreates
        // shorts.
        int tableIndex = this.tableIndex;
        switch (tableIndex)
		{
			case 0:
			// Only this branch uses IF NOT EXISTS and has no catch: a second run is a no-op, but a
			// real SQL error here propagates to the caller that opened the database.
			database.execSQL("CREATE TABLE IF NOT EXISTS downloads( id INTEGER PRIMARY KEY, url VARCHAR, etag VARCHAR, dir_path VARCHAR, file_name VARCHAR, total_bytes INTEGER, downloaded_bytes INTEGER, last_modified_at INTEGER )");
			break;

			case 1:
			// The content tables use plain CREATE TABLE; if the table already exists, the
			// SQLiteException, a subclass of android.database.SQLException, is caught and printed,
			// so onCreate still returns normally and the old table and rows are kept.
			try {
				database.execSQL("CREATE TABLE \"azkar\" ( \"title\" TEXT, \"txt1\" TEXT, \"txt2\" TEXT, \"txt3\" TEXT, \"txt4\" TEXT, \"model\" INTEGER, \"repeat\" INTEGER DEFAULT 1, \"audio\" INTEGER, \"id\" INTEGER PRIMARY KEY  NOT NULL )");
			} catch (SQLException e) {
				e.printStackTrace();
			}
			break;

			case 2:
			try	{
				// A column declared INTEGER and used as the primary key aliases the SQLite rowid,
				// so inserting without an id assigns the next free one.
				database.execSQL("CREATE TABLE \"zekrtitle\" (\"id\" INTEGER NOT NULL, \"title\" TEXT, \"topic\" TEXT, \"model\" INTEGER DEFAULT 0, PRIMARY KEY(\"id\"))");
			} catch (SQLException e) {
				e.printStackTrace();
			}
			break;

			case 3:
			try {
				database.execSQL("CREATE TABLE \"zekr\" (\"id\" INTEGER NOT NULL, \"title\" TEXT, \"topic\" TEXT, \"model\" INTEGER DEFAULT 0, PRIMARY KEY(\"id\"))");
			} catch (SQLException e) {
				e.printStackTrace();
			}
			break;

			case 4:
			try {
				database.execSQL("CREATE TABLE \"list\" (\"id\" INTEGER NOT NULL, \"title\" TEXT, \"topic\" TEXT, \"model\" INTEGER DEFAULT 0, PRIMARY KEY(\"id\"))");
			} catch (SQLException e) {
				e.printStackTrace();
			}
			break;

			case 5:
			try {
				database.execSQL("CREATE TABLE \"ring\" (\"title\" TEXT, \"content\" TEXT, \"more\" TEXT, \"img_adrs\" TEXT, \"id\" INTEGER PRIMARY KEY  NOT NULL )");
			} catch (SQLException e) {
				e.printStackTrace();
			}
			break;

			case 6:
			try {
				database.execSQL("CREATE TABLE \"ayeh1\" (\"title\" TEXT, \"id\" INTEGER PRIMARY KEY  NOT NULL )");
			} catch (SQLException e) {
				e.printStackTrace();
			}
			break;

			case 7:
			try {
				database.execSQL("CREATE TABLE \"ayeh2\" (\"title\" TEXT, \"id\" INTEGER PRIMARY KEY  NOT NULL )");
			} catch (SQLException e) {
				e.printStackTrace();
			}
			break;

			case 8:
			try {
				database.execSQL("CREATE TABLE \"ayeh3\" (\"title\" TEXT, \"id\" INTEGER PRIMARY KEY  NOT NULL )");
			} catch (SQLException e) {
				e.printStackTrace();
			}
			break;

			case 9:
			try {
				database.execSQL("CREATE TABLE \"ayeh4\" (\"title\" TEXT, \"id\" INTEGER PRIMARY KEY  NOT NULL )");
			} catch (SQLException e) {
				e.printStackTrace();
			}
			break;

			case 10:
			try	{
				// fav is NOT NULL with DEFAULT 0: inserts that omit fav store 0, while one that
				// sets it to null is rejected by the constraint.
				database.execSQL("CREATE TABLE \"juze\" (\"title\" TEXT, \"content\" TEXT, \"more\" TEXT, \"fav\" INTEGER NOT NULL  DEFAULT 0, \"subject\" TEXT, \"img_adrs\" TEXT, \"id\" INTEGER PRIMARY KEY  NOT NULL )");
			} catch (SQLException e) {
				e.printStackTrace();
			}
			break;

			case 11:
			try	{
				database.execSQL("CREATE TABLE \"list_telavat\" (\"title\" TEXT, \"content\" TEXT, \"more\" TEXT, \"img_adrs\" TEXT, \"id\" INTEGER PRIMARY KEY  NOT NULL )");
			} catch (SQLException e) {
				e.printStackTrace();
			}
			break;

			case 12:
			try	{
				database.execSQL("CREATE TABLE \"list_translate_new\" (\"title\" TEXT, \"content\" TEXT, \"more\" TEXT, \"img_adrs\" TEXT, \"id\" INTEGER PRIMARY KEY  NOT NULL )");
			} catch (SQLException e) {
				e.printStackTrace();
			}
			break;

			case 13:
			try	{
				// Index 13 and the default branch both name their table main, with different
				// columns; whichever helper created main in a given file decides its schema.
				database.execSQL("CREATE TABLE \"main\" (\"title\" TEXT, \"content\" TEXT, \"more\" TEXT, \"fav\" INTEGER NOT NULL  DEFAULT 0, \"subject\" TEXT, \"img_adrs\" TEXT, \"id\" INTEGER PRIMARY KEY  NOT NULL )");
			} catch (SQLException e) {
				e.printStackTrace();
			}
			break;

			case 14:
			try	{
				database.execSQL("CREATE TABLE \"shorts\" (\"title\" TEXT,\"ayah\" INTEGER,\"number\" INTEGER DEFAULT 0, \"id\" INTEGER PRIMARY KEY  NOT NULL )");
			} catch (SQLException e) {
				e.printStackTrace();
			}
			break;

			case 15:
			try	{
				database.execSQL("CREATE TABLE \"sura\" (\"title\" TEXT, \"content\" TEXT, \"more\" TEXT, \"fav\" INTEGER NOT NULL  DEFAULT 0, \"subject\" TEXT, \"img_adrs\" TEXT, \"id\" INTEGER PRIMARY KEY  NOT NULL )");
			} catch (SQLException e) {
				e.printStackTrace();
			}
			break;
			
			case 16:
			try	{
				database.execSQL("CREATE TABLE \"translate\" (\"title\" TEXT, \"txt\" TEXT, \"id\" INTEGER PRIMARY KEY  NOT NULL )");
			} catch (SQLException e) {
				e.printStackTrace();
			}
			break;
			
			case 17:
			try {
				database.execSQL("CREATE TABLE \"tafsir\" (\"title\" TEXT, \"txt\" TEXT, \"id\" INTEGER PRIMARY KEY  NOT NULL )");
			} catch (SQLException e) {
				e.printStackTrace();
			}
			break;
			
			case 18:
			try {
				database.execSQL("CREATE TABLE \"transliteration\" (\"title\" TEXT, \"id\" INTEGER PRIMARY KEY  NOT NULL )");
			} catch (SQLException e) {
				e.printStackTrace();
			}
			break;
			
			// Reached for any index outside 0 to 18, such as -1 or 19; this main table swaps
			// subject and img_adrs for model, link and tag.
			default:
			try {
				database.execSQL("CREATE TABLE \"main\" (\"title\" TEXT, \"content\" TEXT, \"more\" TEXT, \"fav\" INTEGER NOT NULL  DEFAULT 0, \"model\" TEXT, \"link\" TEXT, \"tag\" TEXT, \"id\" INTEGER PRIMARY KEY  NOT NULL )");
			} catch (SQLException e) {
				e.printStackTrace();
			}
			break;
		}
    }

    /**
     * oldVersion and newVersion only feed the log message; the choice of action depends solely on
     * tableIndex, never on how many versions are skipped.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        int tableIndex = this.tableIndex;
		switch (tableIndex) 
		{
			case 0:
			// Index 0 leaves downloads untouched, so saved download records, including
			// downloaded_bytes progress, survive a version bump.
			break;
			case 1:
			Log.w("appmaker.example", "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
			// The drop must come before onCreate: that branch has no IF NOT EXISTS, so creating
			// over a live table would only print a caught exception and keep the old schema.
			database.execSQL("DROP TABLE IF EXISTS azkar");
			onCreate(database);
			break;
			
			
			case 2:
			Log.w("appmaker.example", "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
			database.execSQL("DROP TABLE IF EXISTS zekrtitle");
			onCreate(database);
			// return and break end the method the same way here, since nothing follows the switch.
			return;
			case 3:
			Log.w("appmaker.example", "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
			database.execSQL("DROP TABLE IF EXISTS zekr");
			onCreate(database);
			return;
			case 4:
			Log.w("appmaker.example", "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
			database.execSQL("DROP TABLE IF EXISTS list");
			onCreate(database);
			return;
			
			case 5:
			Log.w("studio.example", "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
			database.execSQL("DROP TABLE IF EXISTS ring");
			onCreate(database);
			return;
			case 6:
			Log.w("studio.example", "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
			database.execSQL("DROP TABLE IF EXISTS ayeh1");
			onCreate(database);
			return;
			
			case 7:
			Log.w("studio.example", "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
			database.execSQL("DROP TABLE IF EXISTS ayeh2");
			onCreate(database);
			return;
			
			case 8:
			Log.w("studio.example", "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
			database.execSQL("DROP TABLE IF EXISTS ayeh3");
			onCreate(database);
			return;
			
			case 9:
			Log.w("studio.example", "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
			database.execSQL("DROP TABLE IF EXISTS ayeh4");
			onCreate(database);
			return;
			
			case 10:
			Log.w("studio.example", "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
			database.execSQL("DROP TABLE IF EXISTS juze");
			onCreate(database);
			return;
			
			case 11:
			Log.w("studio.example", "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
			database.execSQL("DROP TABLE IF EXISTS list_telavat");
			onCreate(database);
			return;
			
			case 12:
			Log.w("studio.example", "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
			database.execSQL("DROP TABLE IF EXISTS list_translate_new");
			onCreate(database);
			return;
			
			case 13:
			Log.w("studio.example", "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
			// Only the rows of this one table are lost; other tables in the same file are not
			// touched by this index.
			database.execSQL("DROP TABLE IF EXISTS main");
			onCreate(database);
			return;
			
			case 14:
			Log.w("studio.example", "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
			database.execSQL("DROP TABLE IF EXISTS shorts");
			onCreate(database);
			return;
			
			case 15:
			Log.w("studio.example", "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
			database.execSQL("DROP TABLE IF EXISTS sura");
			onCreate(database);
			return;
			
			case 16:
			Log.w("studio.example", "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
			database.execSQL("DROP TABLE IF EXISTS translate");
			onCreate(database);
			return;
			
			case 17:
			Log.w("studio.example", "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
			database.execSQL("DROP TABLE IF EXISTS tafsir");
			onCreate(database);
			return;
			
			case 18:
			Log.w("studio.example", "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
			database.execSQL("DROP TABLE IF EXISTS transliteration");
			onCreate(database);
			return;
			
			default:
			Log.w("appmaker.example", "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
			database.execSQL("DROP TABLE IF EXISTS voice");
			onCreate(database);
			break;
		}
    }
}
