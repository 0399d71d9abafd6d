// Stand-in for kotlinx.coroutines' FlowCollector.
package jc

interface g_2<T>
