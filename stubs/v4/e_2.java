// Stand-in for Room's TableInfo.Column under its shrunk name (v4.Column is the same class renamed).
package v4;

public class e_2 extends Column {
    public e_2(int primaryKeyPosition, String name, String type, String defaultValue, boolean notNull, int createdFrom) {
        super(primaryKeyPosition, name, type, defaultValue, notNull, createdFrom);
    }
}
