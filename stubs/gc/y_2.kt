// Stand-in for kotlinx.coroutines' shrunk builders (SupervisorJob, CoroutineScope, launch) as AzkarDatabase calls them.
package gc

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object y_2 {
    @JvmStatic
    fun c(): CompletableJob = SupervisorJob()

    @JvmStatic
    fun b(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** launch with the default start; [block] is a suspend lambda object. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun o(scope: CoroutineScope, context: CoroutineContext?, block: Any, flags: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)
}
