/*
 * Runs one SQL statement against the list table for a given id on the connection passed to invoke:
 * either an existence check that yields a Boolean or a delete that yields null. Because kind picks
 * the statement, callers must expect a different return type for each kind.
 */
package favorites;

import ub.l_2;

import z4.a_2;
import z4.c_2;

public final class ListByIdAction implements l_2 {
    public final int id;
    // 1 and 2 delete the row with this id, any other value checks that it exists
    public final int kind;

    public ListByIdAction(int id, int kind) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final Object invoke(Object input) {
        c_2 prepare;
        switch (this.kind) {
            case 0:
                a_2 connection = (a_2) input;
                prepare = connection.S("SELECT EXISTS(SELECT id FROM list WHERE id = ?)");
                try {
                    prepare.b(1, this.id);
                    // EXISTS gives 1 or 0, so id 12 with a matching row yields true; if no row
                    // comes back at all, the ternary gives false.
                    return Boolean.valueOf(prepare.N() ? ((int) prepare.getLong(0)) != 0 : false);
                } finally {
                    // The finally closes the statement on the return path and on any exception
                    // path.
                    prepare.close();
                }
            case 1:
                a_2 connection2 = (a_2) input;
                prepare = connection2.S("DELETE from list WHERE id = ?");
                try {
                    prepare.b(1, this.id);
                    // The table creation gives id no UNIQUE constraint, so every row carrying this
                    // id is removed.
                    prepare.N();
                    return null;
                } finally {
                    prepare.close();
                }
            case 2:
                a_2 connection3 = (a_2) input;
                prepare = connection3.S("DELETE from list WHERE id = ?");
                try {
                    prepare.b(1, this.id);
                    prepare.N();
                    return null;
                } finally {
                    prepare.close();
                }
            default:
                a_2 connection4 = (a_2) input;
                prepare = connection4.S("SELECT EXISTS(SELECT id FROM list WHERE id = ?)");
                try {
                    prepare.b(1, this.id);
                    return Boolean.valueOf(prepare.N() ? ((int) prepare.getLong(0)) != 0 : false);
                } finally {
                    prepare.close();
                }
        }
    }
}
