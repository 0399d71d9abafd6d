// Stand-in for androidx.window's layout component (shrunk name).
package androidx.window.layout;

public final class u_2 {
    public Object b;
}
