// Stand-in for SlidingPaneLayout's folding-feature holder (renamed): the layout it re-lays out on a new window layout.
package app.player

import android.content.Context
import android.widget.FrameLayout
import androidx.window.layout.WindowLayoutInfo

class PlayerHolder {
    @JvmField var manager: Manager? = null

    class Manager(@JvmField val view: Container)

    open class Container(context: Context) : FrameLayout(context) {
        @JvmField var layoutInfo: WindowLayoutInfo? = null
    }
}
