// Stand-in for Media3's Format.Builder (shrunk name).
package z1;

public final class p_2 {
    public String l, m;
    public long r;
}
