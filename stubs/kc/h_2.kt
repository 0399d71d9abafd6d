// Stand-in for kotlinx.coroutines' SafeCollector.
package kc

import jc.g_2
import kotlin.coroutines.CoroutineContext

class h_2(collector: g_2<Any?>, context: CoroutineContext) : g_2<Any?> {
    /**
     * Empty here; SafeCollector releases its intercepted continuation.
     */
    fun releaseIntercepted() {
    }
}
