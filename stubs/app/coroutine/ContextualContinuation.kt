// Stand-in for kotlinx.coroutines' StackFrameContinuation (internal): a continuation resumed under a given context.
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class ContextualContinuation(private val completion: Continuation<Any?>, override val context: CoroutineContext) : Continuation<Any?> {
    override fun resumeWith(result: Result<Any?>) {
        completion.resumeWith(result)
    }
}
