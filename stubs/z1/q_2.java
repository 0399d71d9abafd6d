// Stand-in for Media3's Format (shrunk name).
package z1;

public final class q_2 {
    public final String l, m;
    public final long s;

    public q_2(p_2 builder) {
        l = builder.l;
        m = builder.m;
        s = builder.r;
    }

    public p_2 a() {
        p_2 builder = new p_2();
        builder.l = l;
        builder.m = m;
        builder.r = s;
        return builder;
    }
}
