/*
 * Caches the four views of a translation row at construction, so binding reuses them. Each id must
 * exist in the layout, because a missing one throws on the non-null assignment.
 */
package quran

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.obbefen.muslim.R
import androidx.recyclerview.widget.RecyclerView

/** A translation row (list_item_quran_list_translate): its name, the check of the chosen one, the flag. */
class TranslateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField val title: TextView = view.findViewById(R.id.title)
    @JvmField val check: ImageView = view.findViewById(R.id.check_icon)
    @JvmField val flag: ImageView = view.findViewById(R.id.avatar)
    @JvmField val card: CardView = view.findViewById(R.id.card_click)
}
