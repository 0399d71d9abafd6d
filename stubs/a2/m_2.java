// Stand-in for a Kotlin ranges helper (shrunk name): the range of a match.
package a2;

public final class m_2 {
    public static ac.c_2 P(int start, int end) {
        return new ac.c_2(start, end);
    }
}
