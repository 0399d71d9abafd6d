// Stand-in for Glide's Options (shrunk name).
package s7;

public final class h_2 {
}
