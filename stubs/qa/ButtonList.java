// Stand-in for Guava's ImmutableList of command buttons (shrunk name).
package qa;

public final class ButtonList {
}
