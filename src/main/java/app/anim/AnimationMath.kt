/*
 * Scales and fades each page by its distance from the centre, capped at one page width.
 */
package app.anim

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/** The ring player's page turn: the page leaving fades and shrinks a little while it slides. */
class AnimationMath : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // At position 0 a page is full size and opaque; at 0.5 it is 0.925 scale and 0.75 alpha;
        // at 1 or beyond, 0.85 and 0.5.
        val scale = 1f - abs(position).coerceAtMost(1f) * 0.15f
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 1f - abs(position).coerceAtMost(1f) * 0.5f
    }
}
