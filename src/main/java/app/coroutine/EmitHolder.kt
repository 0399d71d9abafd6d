package app.coroutine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

object EmitHolder {
    // The suspend reference seen as a plain function of collector, value and continuation
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val emitFunction: Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?> =
        EmitAdapter.reference as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
}
