/*
 * Holds an unbound reference to FlowCollector's suspend emit function, shared statically.
 */
package app.coroutine

import kotlinx.coroutines.flow.FlowCollector

object EmitAdapter {
    @JvmField
    val reference = FlowCollector<Any?>::emit
}
