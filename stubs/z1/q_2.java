// Stand-in for Media3's Format (shrunk name): sample rate G, mime type n, codecs k, channel count F.
package z1;

public class q_2 {
    public String l, m;
    public long s;
    public int G;
    public String n;
    public String k;
    public int F;

    public q_2() {
    }

    /**
     * Copies only l, m and s here, while Media3 copies every field.
     */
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
