// Stand-in for androidx.transition's TransitionManager (renamed): begins a bounds transition on a layout.
package app.transition

import android.view.ViewGroup
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

object TransitionHelper {
    @JvmStatic
    fun begin(root: ViewGroup, transition: BoundsTransition) {
        val changeBounds = ChangeBounds()
        changeBounds.setDuration(transition.duration)
        changeBounds.setInterpolator(transition.interpolator)
        TransitionManager.beginDelayedTransition(root, changeBounds)
    }
}
