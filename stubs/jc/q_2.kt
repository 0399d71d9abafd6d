// Stand-in for a kotlinx.coroutines flow operator's collector that keeps a flag.
package jc

class q_2(flag: Any?, collector: g_2<Any?>, action: Any?) : g_2<Any?>
