// Stand-in for a library task lambda run on a scheduled task's executor (shrunk name).
package widget;

public class DepthPageTransformer implements Runnable {
    public DepthPageTransformer(Object target, int kind) {
    }

    @Override
    public void run() {
    }
}
