// Stand-in for lifecycle's Lifecycle.Event (shrunk name).
package androidx.lifecycle;

public final class o_2 {
}
