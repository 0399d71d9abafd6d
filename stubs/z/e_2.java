// Stand-in for ConstraintLayout's ConstraintWidgetContainer (shrunk name).
package z;

import java.util.ArrayList;

public class e_2 extends d_2 {
    public final ArrayList<Object> q0 = new ArrayList<>();
    public final Flags s0 = new Flags();
    public int t0;

    public void U() {
    }

    public static final class Flags {
        public boolean a;
    }
}
