/*
 * The row layout comes from the adapter's kind, not from each item, so every item in one list must
 * match the kind for its row to be bound. Each bound row gets an ActionClickListener holding the
 * adapter and the item, which carries out the tap.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.obbefen.muslim.databinding.ListItemAndroidBinding
import app.obbefen.muslim.databinding.ListItemTasbihBinding
import app.obbefen.muslim.ui.home.tasbih.ListItem
import apps.AppInfo
import com.bumptech.glide.Glide
import listeners.ActionClickListener

/**
 * The home screen's short lists, by kind: 2 the dhikr choices (ListItem rows; a tap opens the
 * tasbih), others the catalogue's apps (AppInfo rows; install opens the store page).
 */
class HomeListAdapter(@JvmField val context: Context, private val kind: Int, private val items: List<Any>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class DhikrHolder(val row: ListItemTasbihBinding) : RecyclerView.ViewHolder(row.root)
    class AppHolder(val row: ListItemAndroidBinding) : RecyclerView.ViewHolder(row.root)

    /**
     * All rows of one adapter share a type: 0 for dhikr rows when kind is 2, 1 for app rows
     * otherwise.
     */
    override fun getItemViewType(position: Int) = if (kind == 2) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) AppHolder(ListItemAndroidBinding.inflate(inflater, parent, false)!!)
        else DhikrHolder(ListItemTasbihBinding.inflate(inflater, parent, false)!!)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Both holder and item are type-checked; an item of the other kind leaves the row as it
        // was.
        if (holder is AppHolder && item is AppInfo) {
            holder.row.menuTitle.text = item.title
            holder.row.menuContent.text = item.content
            // An exception from starting the Glide load is swallowed, so the title and text still
            // show without an icon.
            try {
                Glide.with(context).load(item.icon).into(holder.row.menuIcon)
            } catch (ignored: Exception) {
            }
            // Kind 6 takes the adapter before the item; kind 7 below takes the item first.
            holder.row.menuInstall.setOnClickListener(ActionClickListener(6, this, item))
        } else if (holder is DhikrHolder && item is ListItem) {
            holder.row.menuItem.text = item.text
            holder.row.menuIcon.setImageResource(item.image)
            holder.row.menuContainer.setOnClickListener(ActionClickListener(7, item, this))
        }
    }
}
