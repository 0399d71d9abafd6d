/* Stand-in for AppCompat's fade-out listener of the action-mode bar. */
package i;

public class s_2 {
    public s_2(Object owner, int kind) {
    }
}
