// Stand-in for WorkManager's WorkSpec (shrunk name).
package z5;

public final class i_2 {
    public String a, c, d;
    public int b, k, l, r;
    public androidx.work.f_2 e, f;
    public long g, h, i, m, n, o, p;
    public androidx.work.b_2 j;
    public boolean q;

    public i_2() {
    }

    public i_2(String id, String workerClassName) {
        a = id;
        c = workerClassName;
        e = androidx.work.f_2.c;
        f = e;
        j = androidx.work.b_2.i;
    }
}
