// Stand-in for kotlinx.coroutines' main dispatcher holder (shrunk name).
package lc;

import kotlin.coroutines.CoroutineContext;

public final class n_2 {
    public static final CoroutineContext a = kotlinx.coroutines.Dispatchers.getMain();
}
