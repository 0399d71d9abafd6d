// Stand-in for a Room internal (shrunk/renamed) as d_2's table-info reader (J) uses it (TableInfo.Column).
package v4;

public class Column {
    public final int primaryKeyPosition, createdFrom;
    public final String name, type, defaultValue;
    public final boolean notNull;

    public Column(int primaryKeyPosition, String name, String type, String defaultValue, boolean notNull, int createdFrom) {
        this.primaryKeyPosition = primaryKeyPosition;
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
        this.notNull = notNull;
        this.createdFrom = createdFrom;
    }
}
