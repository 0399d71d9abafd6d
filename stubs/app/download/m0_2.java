// Stand-in for Media3's TimestampAdjuster (shrunk name).
package app.download;

public final class m0_2 {
    public long b;
    public long c;

    public long d() {
        return c;
    }
}
