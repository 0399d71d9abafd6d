/* Stand-in for Media3's AudioOffloadSupport.Builder: supported, gapless, speed change. */
package i2;

public class f_2 {
    public boolean a;
    public boolean b;
    public boolean c;

    public g_2 a() {
        // Ignores the flags and always gives the unsupported default, unlike Media3's build.
        return g_2.d;
    }
}
