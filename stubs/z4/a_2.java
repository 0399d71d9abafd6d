/* Stand-in for androidx.sqlite's SQLiteConnection: S prepares a statement. */
package z4;

public interface a_2 {
    c_2 S(String sql);
}
