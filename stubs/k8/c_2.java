/* Stand-in for Glide's Request (shrunk name). */
package k8;

public interface c_2 {
}
