// Stand-in for Kotlin's MatchResult (shrunk name).
package dc;

public interface g_2 {
}
