// Stand-in for core-ktx's descendants sequence (shrunk name): every view under a view group.
package cc

import android.view.View
import androidx.core.view.descendants
import gb.o_2

class p_2(private val source: o_2) : Sequence<View> {
    override fun iterator(): Iterator<View> = source.view.descendants.iterator()
}
