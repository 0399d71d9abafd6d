// Stand-in for Media3's ParsableByteArray (shrunk name).
package app.download;

public final class z_2 {
    public int a() {
        return 0;
    }
}
