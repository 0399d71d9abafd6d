// Stand-in for a Room internal (shrunk/renamed) as d_2's table-info reader (J) uses it (TableInfo.Index).
package v4;

public final class Index {
    public final String name;
    public final boolean unique;

    public Index(String name, boolean unique) {
        this.name = name;
        this.unique = unique;
    }
}
