// Stand-in for Media3's SectionPayloadReader (shrunk name).
package b4;

public interface c0_2 {
    void a(app.download.z_2 data);

    void b(app.download.m0_2 adjuster, u2.q_2 output, i0_2 idGenerator);
}
