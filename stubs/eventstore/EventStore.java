// Stand-in for a datatransport internal (shrunk name) as the tasbih page transformer's merged upload roles use it.
package eventstore;

import android.database.sqlite.SQLiteDatabase;

import api.PayloadEncoding;
import metrics.DropReason;
import transport.EventDestination;

public class EventStore {
    public static final PayloadEncoding DEFAULT_ENCODING = new PayloadEncoding("proto");
    public Clock clock;
    public StoreConfig config = StoreConfig.DEFAULT;
    public NamespaceProvider namespaceProvider;

    public SQLiteDatabase openDatabase() {
        return null;
    }

    public SQLiteDatabase getDatabase() {
        return null;
    }

    public void recordLogEventDropped(long count, DropReason reason, String logSource) {
    }

    public static Long getContextId(SQLiteDatabase database, EventDestination destination) {
        return null;
    }

    public Object inTransaction(Object function) {
        // Runs nothing and returns null, while datatransport runs the function in a transaction
        // and returns its result.
        return null;
    }

    public interface Clock {
        long now();

        default long getTime() {
            return now();
        }
    }

    public interface NamespaceProvider {
        Object get();
    }
}
