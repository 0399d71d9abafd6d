/* Stand-in for core-splashscreen's pre-Android-12 splash view holder. */
package n3;

public class d_2 {
    public d_2(int kind) {
    }
}
