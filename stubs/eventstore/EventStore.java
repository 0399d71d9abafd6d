// Stand-in for a datatransport internal (shrunk name) as the tasbih page transformer's merged upload roles use it.
package eventstore;

import android.database.sqlite.SQLiteDatabase;

public class EventStore {
    public Clock clock;

    public SQLiteDatabase openDatabase() {
        return null;
    }

    public interface Clock {
        long now();
    }
}
