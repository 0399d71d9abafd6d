/* Stand-in for androidx.sqlite's SQLiteStatement: b bindLong, o bindNull, k bindText, N step. */
package z4;

public interface c_2 extends AutoCloseable {
    void b(int index, long value);

    void o(int index);

    void k(int index, String value);

    boolean N();

    long getLong(int index);

    @Override
    void close();
}
