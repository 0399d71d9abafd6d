// Stand-in for a library's wrapping Runnable (renamed; kind picks the shrinker-merged role): runs the wrapped one.
package concurrent;

public final class RunnableWrapper implements Runnable {
    public final Runnable runnable;
    public final int kind;

    public RunnableWrapper(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
