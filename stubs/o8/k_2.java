// Stand-in for Glide's stream source (shrunk name).
package o8;

public interface k_2 {
}
