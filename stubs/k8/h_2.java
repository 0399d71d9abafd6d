/* Stand-in for Glide's SizeReadyCallback (shrunk name). */
package k8;

public interface h_2 {
}
