// Stand-in for a Media3 DRM session reference entry (shrunk name).
package g2;

public final class f_2 {
    public int d;
}
