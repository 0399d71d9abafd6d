// Stand-in for WorkManager's Constraints (shrunk name).
package androidx.work;

public final class b_2 {
    public static final b_2 i = new b_2(0);
    public int a;
    public boolean b, c, d, e;
    public long f, g;
    public d_2 h = new d_2();

    public b_2(int kind) {
    }
}
