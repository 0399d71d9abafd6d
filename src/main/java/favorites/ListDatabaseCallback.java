/*
 * Supplies the schema steps for a favorites database whose only table is list: SQL that creates
 * it, SQL that drops it, and a check that compares a description of the table, read through the
 * connection, with the expected four columns. kind changes only which database class s casts to;
 * every other method runs the same code for either value.
 */
package favorites;

import androidx.recyclerview.widget.b0_2;

import app.obbefen.muslim.lib.room.favQuranDatabase_Impl;
import app.obbefen.muslim.lib.room.favZekrDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

import androidx.room.RoomDatabase;
import q4.y_2;

import v4.e_2;
import v4.h_2;

public final class ListDatabaseCallback extends b0_2 {
    public final RoomDatabase database;
    // 0 opens the Quran favorites database, any other value the Zekr favorites database
    public final int kind;

    public ListDatabaseCallback(RoomDatabase database, int kind) {
        // The first hash is the same string that the SQL in a writes into room_master_table; keep
        // the two identical whenever the schema changes.
        super(1, "70f0c385af0ca30bca2aedbdf0ca2e35", "b5849d707ebd675a13f8f80a362fd00c");
        this.kind = kind;
        this.database = database;
    }

    private final void onUpgrade(z4.a_2 connection) {}

    private final void onDowngrade(z4.a_2 connection) {}

    private final void onConfigure(z4.a_2 connection) {}

    private final void onFinish(z4.a_2 connection) {}

    @Override
    public final void a(z4.a_2 connection) {
        switch (this.kind) {
            case 0:
                // base is the AUTOINCREMENT key and id has no UNIQUE constraint, so several rows
                // may share an id; IF NOT EXISTS leaves an existing table untouched.
                i5.a_2.m(connection, "CREATE TABLE IF NOT EXISTS `list` (`base` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `model` INTEGER NOT NULL, `id` INTEGER NOT NULL)");
                i5.a_2.m(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row with key 42 and overwrites any earlier hash
                // instead of failing on the duplicate key.
                i5.a_2.m(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '70f0c385af0ca30bca2aedbdf0ca2e35')");
                return;
            default:
                i5.a_2.m(connection, "CREATE TABLE IF NOT EXISTS `list` (`base` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `model` INTEGER NOT NULL, `id` INTEGER NOT NULL)");
                i5.a_2.m(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                i5.a_2.m(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '70f0c385af0ca30bca2aedbdf0ca2e35')");
                return;
        }
    }

    @Override
    public final void c(z4.a_2 connection) {
        switch (this.kind) {
            case 0:
                // Only list is dropped here; room_master_table is left as it is.
                i5.a_2.m(connection, "DROP TABLE IF EXISTS `list`");
                return;
            default:
                i5.a_2.m(connection, "DROP TABLE IF EXISTS `list`");
                return;
        }
    }

    @Override
    public final void r(z4.a_2 connection) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    /**
     * The cast must match kind: kind 0 with a favZekrDatabase_Impl, or any other kind with a
     * favQuranDatabase_Impl, throws ClassCastException.
     */
    @Override
    public final void s(z4.a_2 connection) {
        switch (this.kind) {
            case 0:
                ((favQuranDatabase_Impl) this.database).o(connection);
                return;
            default:
                ((favZekrDatabase_Impl) this.database).o(connection);
                return;
        }
    }

    @Override
    public final void t(z4.a_2 connection) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void u(z4.a_2 connection) {
        switch (this.kind) {
            case 0:
                a.a_2.l(connection);
                return;
            default:
                a.a_2.l(connection);
                return;
        }
    }

    /**
     * The expected columns mirror the CREATE TABLE in a by name and type, so keep both in step
     * when a column changes.
     */
    @Override
    public final y_2 v(z4.a_2 connection) {
        switch (this.kind) {
            case 0:
                HashMap hashMap = new HashMap(4);
                hashMap.put("base", new e_2(1, "base", "INTEGER", null, true, 1));
                hashMap.put("title", new e_2(0, "title", "TEXT", null, true, 1));
                hashMap.put("model", new e_2(0, "model", "INTEGER", null, true, 1));
                hashMap.put("id", new e_2(0, "id", "INTEGER", null, true, 1));
                h_2 tableInfo = new h_2("list", hashMap, new HashSet(0), new HashSet(0));
                h_2 read = h_2.J(connection, "list");
                // On a match, success is returned with no message; otherwise the message names the
                // list entity as app.obbefen.muslim.lib.room.Book and prints both the expected and
                // the found description.
                if (tableInfo.equals(read)) {
                    return new y_2(true, null);
                }
                return new y_2(false, "list(app.obbefen.muslim.lib.room.Book).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            default:
                HashMap hashMap2 = new HashMap(4);
                hashMap2.put("base", new e_2(1, "base", "INTEGER", null, true, 1));
                hashMap2.put("title", new e_2(0, "title", "TEXT", null, true, 1));
                hashMap2.put("model", new e_2(0, "model", "INTEGER", null, true, 1));
                hashMap2.put("id", new e_2(0, "id", "INTEGER", null, true, 1));
                h_2 tableInfo2 = new h_2("list", hashMap2, new HashSet(0), new HashSet(0));
                h_2 read2 = h_2.J(connection, "list");
                if (tableInfo2.equals(read2)) {
                    return new y_2(true, null);
                }
                return new y_2(false, "list(app.obbefen.muslim.lib.room.Book).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
        }
    }
}
