// Stand-in for a kotlinx.coroutines flow operator's collector that may abort the flow.
package jc

class t_2(predicate: Any?, collector: g_2<Any?>) : g_2<Any?>
