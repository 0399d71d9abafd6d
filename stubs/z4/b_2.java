/* Stand-in for androidx.sqlite's SQLiteDriver. */
package z4;

public interface b_2 {
    a_2 m(String fileName);

    boolean r();
}
