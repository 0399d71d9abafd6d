/*
 * Looks up the row's four views once, when the holder is built. A layout without one of these ids
 * fails at that point, since a null cannot be stored in these non-null fields.
 */
package quran

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.obbefen.muslim.R
import androidx.recyclerview.widget.RecyclerView

/** A reciter row (list_item_quran_ring): the name, the check of the chosen one, the photo. */
class RingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField val name: TextView = view.findViewById(R.id.title)
    @JvmField val check: ImageView = view.findViewById(R.id.check_icon)
    @JvmField val pic: ImageView = view.findViewById(R.id.avatar)
    @JvmField val card: CardView = view.findViewById(R.id.card_click)
}
