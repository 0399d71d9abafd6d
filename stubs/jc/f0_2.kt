// Stand-in for kotlinx.coroutines' catchImpl: the failure of collecting a flow, if any.
package jc

object f0_2 {
    /**
     * Never collects the flow and always gives null, unlike kotlinx.coroutines.
     */
    @JvmStatic
    fun d(flow: f_2<Any?>, collector: g_2<Any?>): Throwable? = null
}
