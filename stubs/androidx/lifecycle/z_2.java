// Stand-in for lifecycle's LifecycleRegistry (shrunk name).
package androidx.lifecycle;

public final class z_2 {
    public final a0_2 owner;

    public z_2(a0_2 owner) {
        this.owner = owner;
    }
}
