// Stand-in for Media3's TrackOutput (shrunk name).
package u2;

public interface i0_2 {
    void f(z1.q_2 format);

    void a(int size, app.download.z_2 data);

    void g(long timeUs, int flags, int size, int offset, Object cryptoData);
}
