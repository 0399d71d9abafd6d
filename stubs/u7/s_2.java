/* Stand-in for Glide's GlideException (shrunk name). */
package u7;

public class s_2 extends Exception {
}
