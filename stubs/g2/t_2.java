// Stand-in for a Media3 player internal holding its clock (shrunk name).
package g2;

public final class t_2 {
    public Clock w;
    public Object u;

    public interface Clock {
        app.download.k0 a(Object looper, Object callback);
    }
}
