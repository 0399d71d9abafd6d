// Stand-in for Room's TableInfo under its shrunk name (v4.TableInfo is the same class renamed); J is Room 2.7's read over a connection.
package v4;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class h_2 extends TableInfo {
    public h_2(String name, Map columns, Set foreignKeys, Set indices) {
        super(name, columns, foreignKeys, indices);
    }

    public static h_2 J(z4.a_2 connection, String tableName) {
        return new h_2(tableName, new HashMap(), new HashSet(), new HashSet());
    }
}
