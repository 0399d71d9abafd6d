// Stand-in for Glide's BitmapPool (shrunk name).
package v7;

public interface a_2 {
}
