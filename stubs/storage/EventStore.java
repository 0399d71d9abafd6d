// Stand-in for datatransport SQLiteEventStore (renamed).
package storage;

import android.database.sqlite.SQLiteDatabase;

import reasons.DropReason;

public class EventStore {
    public static String toInClause(Iterable<?> ids) {
        // Ignores the ids; datatransport's store lists them.
        return "()";
    }

    public SQLiteDatabase getDatabase() {
        return null;
    }

    public void recordDropped(long count, DropReason reason, String logSource) {
    }
}
