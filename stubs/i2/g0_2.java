// Stand-in for Glide's ArrayPool (shrunk name).
package i2;

public interface g0_2 {
}
