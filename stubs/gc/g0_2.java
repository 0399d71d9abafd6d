// Stand-in for kotlinx.coroutines' Dispatchers (shrunk name).
package gc;

public final class g0_2 {
    public static final Object a = kotlinx.coroutines.Dispatchers.getDefault();
}
