/*
 * Runs a suspend-style block under a coroutine context's thread-local state, in the calling thread
 * and without dispatching. The shared Symbol and the empty continuation array are exposed as
 * static fields so Java callers can read them directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

object CoroutineRunner {
    @JvmField
    val EMPTY_CONTINUATIONS = emptyArray<Continuation<Unit>>()
    @JvmField
    @Suppress("EXPOSED_PROPERTY_TYPE")
    val NULL_RESULT = Symbol("NULL")

    // Runs the block with the context's thread state applied and restores it afterwards
    @JvmStatic
    fun runBlockUndispatched(context: CoroutineContext, value: Any?, threadState: Any?, player: (Any?, Continuation<Any?>) -> Any?, completion: Continuation<Any?>): Any? {
        // The call returns the state to put back, so the finally block must receive it even when
        // the block throws.
        val previousState: Any? = updateThreadContext(context, threadState)
        return try {
            player.invoke(value, ContextualContinuation(completion, context))
        } finally {
            restoreThreadContext(context, previousState)
        }
    }
}
