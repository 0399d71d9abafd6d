// Stand-in for androidx.transition's ChangeBounds (renamed) as SlidingPaneLayout sets it up.
package app.transition

import android.animation.TimeInterpolator

class BoundsTransition {
    /**
     * Starts at 0, unlike ChangeBounds, whose unset duration is -1.
     */
    var duration: Long = 0L
    var interpolator: TimeInterpolator? = null
}
