/* Stand-in for Media3's AudioOffloadSupport; d is the unsupported default. */
package i2;

public class g_2 {
    public static final g_2 d = new g_2();
}
