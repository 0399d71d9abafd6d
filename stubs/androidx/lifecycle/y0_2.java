// Stand-in for lifecycle's ServiceLifecycleDispatcher.DispatchRunnable (shrunk name).
package androidx.lifecycle;

public final class y0_2 implements Runnable {
    public final z_2 registry;
    public final o_2 event;

    public y0_2(z_2 registry, o_2 event) {
        this.registry = registry;
        this.event = event;
    }

    /**
     * Does nothing; lifecycle's DispatchRunnable hands its event to the registry, once.
     */
    @Override
    public void run() {
    }
}
