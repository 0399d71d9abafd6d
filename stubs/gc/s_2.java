// Stand-in for kotlinx.coroutines' CoroutineExceptionHandler key holder (shrunk name).
package gc;

import kotlin.coroutines.CoroutineContext;

public final class s_2 {
    public static final CoroutineContext.Key<?> t = kotlinx.coroutines.CoroutineExceptionHandler.Key;
}
