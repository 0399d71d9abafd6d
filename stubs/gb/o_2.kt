// Stand-in for a shrunk core-ktx lambda (kind 7: the children of a view group, as View.allViews walks them).
package gb

import android.view.ViewGroup

class o_2(@JvmField val view: ViewGroup, @JvmField val kind: Int)
