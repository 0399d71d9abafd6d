// Stand-in for kotlinx.coroutines' IO dispatcher holder (shrunk name).
package nc;

import kotlin.coroutines.CoroutineContext;

public final class d_2 {
    public static final CoroutineContext v = kotlinx.coroutines.Dispatchers.getIO();
}
