// Stand-in for a Room internal (shrunk/renamed) as d_2's table-info reader (J) uses it (TableInfo.ForeignKey).
package v4;

import java.util.List;

public final class ForeignKey {
    public final String referenceTable, onDelete, onUpdate;
    public final List<String> columnNames, referenceColumnNames;

    public ForeignKey(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
        this.referenceTable = referenceTable;
        this.onDelete = onDelete;
        this.onUpdate = onUpdate;
        this.columnNames = columnNames;
        this.referenceColumnNames = referenceColumnNames;
    }
}
