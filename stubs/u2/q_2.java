// Stand-in for Media3's ExtractorOutput (shrunk name).
package u2;

public interface q_2 {
    i0_2 track(int id, int type);
}
