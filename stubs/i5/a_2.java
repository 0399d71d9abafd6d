/* Stand-in for androidx.sqlite's execSQL helper. */
package i5;

public final class a_2 {
    /**
     * Runs nothing, unlike androidx.sqlite, which executes the statement.
     */
    public static void m(z4.a_2 connection, String sql) {
    }
}
