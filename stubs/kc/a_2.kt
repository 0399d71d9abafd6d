// Stand-in for kotlinx.coroutines' AbortFlowException, naming the collector that aborted.
package kc

class a_2(@JvmField val t: Any?) : Exception()
