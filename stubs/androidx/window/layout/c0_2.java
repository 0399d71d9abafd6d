// Stand-in for androidx.window's WindowLayoutInfo (shrunk name).
package androidx.window.layout;

public final class c0_2 {
}
