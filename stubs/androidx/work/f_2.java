// Stand-in for WorkManager's Data (shrunk name).
package androidx.work;

public final class f_2 {
    public static final f_2 c = new f_2();

    public f_2() {
    }

    public f_2(f_2 other) {
    }
}
