// Stand-in for the coroutine downloader's launcher (KDownloader-like library).
package jobs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineLauncher {
    fun launch(coroutineScope: CoroutineScope, block: suspend (CoroutineScope) -> Unit): Job =
        coroutineScope.launch { block(this) }
}
