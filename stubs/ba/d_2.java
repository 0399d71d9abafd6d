/* Stand-in for a merged Runnable (here: reports a font request failure). */
package ba;

public class d_2 implements Runnable {
    public d_2(int value, int kind, Object target) {
    }

    @Override
    public void run() {
    }
}
