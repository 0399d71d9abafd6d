/* Stand-in for a merged Runnable (here: hands a typeface to a font callback). */
package va;

public class u_2 implements Runnable {
    public u_2(int kind, Object first, Object second) {
    }

    @Override
    public void run() {
    }
}
