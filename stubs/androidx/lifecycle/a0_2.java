// Stand-in for lifecycle's LifecycleOwner (shrunk name).
package androidx.lifecycle;

public interface a0_2 {
}
