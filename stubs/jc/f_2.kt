// Stand-in for kotlinx.coroutines' Flow.
package jc

interface f_2<T> {
    suspend fun o(collector: g_2<T>)
}
