/* Stand-in for androidx.sqlite's SQLiteConnection. */
package z4;

public interface a_2 {
}
