// Stand-in for Kotlin's MatchResult group collection (shrunk name).
package dc;

public final class h_2 {
    public final Object match;

    public h_2(Object match) {
        this.match = match;
    }
}
