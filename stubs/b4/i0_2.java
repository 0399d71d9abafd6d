// Stand-in for Media3's TsPayloadReader.TrackIdGenerator (shrunk name).
package b4;

public final class i0_2 {
    public int d;

    public void a() {
    }

    public void b() {
    }
}
