// Stand-in for the shrunk precondition helpers (Room's column lookup, Guava's checkArgument) as d_2 calls them.
package a6;

public final class Checks {
    public static int columnIndexOf(z4.SupportDb.Rows rows, String name) {
        return rows.cursor.getColumnIndex(name);
    }

    public static void checkArgument(boolean expression, String template, long value) {
        if (!expression) throw new IllegalArgumentException(String.format(template, value));
    }
}
