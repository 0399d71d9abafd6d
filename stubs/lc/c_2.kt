// Stand-in for kotlinx.coroutines' CoroutineScope (shrunk name).
package lc

typealias c_2 = kotlinx.coroutines.CoroutineScope
