/*
 * Routes each emission by [name]: 0 unwraps a Result, rethrowing failures and passing success
 * values to the collector held in [obj]; 1 ignores the value and refreshes [obj] as a Store; any
 * other value applies a WindowLayoutInfo to the player container with an animated bounds
 * transition.
 */
package app.datastore

import android.view.animation.PathInterpolator
import androidx.window.layout.WindowLayoutInfo
import app.player.PlayerHolder
import app.transition.BoundsTransition
import app.transition.TransitionHelper
import kotlinx.coroutines.flow.FlowCollector

// Shared collector; [name] selects whether it forwards store data, refreshes the store, or applies a window layout.
internal class StoreCollector(
    private val name: Int,
    private val obj: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (name) {
            0 -> {
                val result = value as Result<*>
                // Empty and ReadError are treated as impossible here and end in an error, so only
                // Success values reach the downstream collector.
                when (result) {
                    is Result.Failure -> throw result.error
                    is Result.Success -> (obj as FlowCollector<Any?>).emit(result.value)
                    is Result.Empty, is Result.ReadError -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            1 -> {
                val store = obj as Store
                // While the cache state is still Empty the refresh is skipped; the emitted value
                // itself is never read.
                if (store.cache.state() !is Result.Empty) {
                    store.update(preserveProgress = true)
                }
            }
            else -> {
                val info = value as WindowLayoutInfo
                // Without a manager there is no view to relayout, so the emission is dropped.
                val holder = (obj as PlayerHolder).manager ?: return
                val container = holder.view
                container.layoutInfo = info
                val transition = BoundsTransition().apply {
                    duration = 300L
                    interpolator = PathInterpolator(0.2f, 0f, 0f, 1f)
                }
                // The transition is started before requestLayout, so the layout change that
                // follows runs under it.
                TransitionHelper.begin(container, transition)
                container.requestLayout()
            }
        }
    }
}
