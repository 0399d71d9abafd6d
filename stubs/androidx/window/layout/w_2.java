// Stand-in for androidx.window's callback registry (shrunk name).
package androidx.window.layout;

public final class w_2 {
    public Object b;
}
