// Stands in for a Media3 service lambda run after a refused foreground start.
package a2;

public final class a_2 implements Runnable {
    public a_2(Object service, int kind) {
    }

    @Override
    public void run() {
    }
}
