/*
 * Inserts one row into the list table using the captured id, model and title on the connection
 * given to invoke, and returns null. Both values of kind run the same statement.
 */
package favorites;

import ub.l_2;

import z4.a_2;
import z4.c_2;

public final class ListInsertAction implements l_2 {
    public final int id;
    public final int model;
    public final String title;
    public final int kind;

    public ListInsertAction(int id, int model, String title, int kind) {
        this.kind = kind;
        this.id = id;
        this.model = model;
        this.title = title;
    }

    @Override
    public final Object invoke(Object input) {
        c_2 prepare;
        switch (this.kind) {
            case 0:
                a_2 connection = (a_2) input;
                // base is left out of the column list, so the AUTOINCREMENT key declared in
                // ListDatabaseCallback assigns it; nothing stops a second row with the same id.
                prepare = connection.S("INSERT INTO list (id, model, title) VALUES (?, ?, ?) ");
                try {
                    prepare.b(1, this.id);
                    prepare.b(2, this.model);
                    String str = this.title;
                    // A null title goes through a different call for the third placeholder than a
                    // non-null one.
                    if (str == null) {
                        prepare.o(3);
                    } else {
                        prepare.k(3, str);
                    }
                    prepare.N();
                    return null;
                } finally {
                    // Because close sits in finally, it still runs when the insert throws.
                    prepare.close();
                }
            default:
                a_2 connection2 = (a_2) input;
                prepare = connection2.S("INSERT INTO list (id, model, title) VALUES (?, ?, ?) ");
                try {
                    prepare.b(1, this.id);
                    prepare.b(2, this.model);
                    String str2 = this.title;
                    if (str2 == null) {
                        prepare.o(3);
                    } else {
                        prepare.k(3, str2);
                    }
                    prepare.N();
                    return null;
                } finally {
                    prepare.close();
                }
        }
    }
}
