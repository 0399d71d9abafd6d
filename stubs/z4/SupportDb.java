// Stand-in for a Room internal (shrunk/renamed) as d_2's table-info reader (J) uses it: the connection, and its statement rows (step, read, reset).
package z4;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class SupportDb {
    public final SQLiteDatabase database;

    public SupportDb(SQLiteDatabase database) {
        this.database = database;
    }

    public Rows rawQuery(String sql) {
        return new Rows(database.rawQuery(sql, null));
    }

    public static final class Rows implements AutoCloseable {
        public final Cursor cursor;

        public Rows(Cursor cursor) {
            this.cursor = cursor;
        }

        public boolean moveToNext() {
            return cursor.moveToNext();
        }

        public String getString(int index) {
            return cursor.getString(index);
        }

        public long getLong(int index) {
            return cursor.getLong(index);
        }

        public boolean isNull(int index) {
            return cursor.isNull(index);
        }

        public void reset() {
            cursor.moveToPosition(-1);
        }

        @Override
        public void close() {
            cursor.close();
        }
    }
}
