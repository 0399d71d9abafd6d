/*
 * Every item is cast to QuranVerse when bound, so the list may hold nothing else, and a null item
 * throws. id and title form the heading, content the subtitle, and more is followed by the
 * localised word for verse.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.obbefen.muslim.R
import listeners.ActionClickListener
import quran.QuranVerse
import quran.SurahViewHolder

/**
 * The Quran tab's surah list (kind 0): rows of the sura table with the surah's name, Arabic name
 * and verse count; a tap opens the reader at the surah's first verse (ActionClickListener 3).
 */
class FavoritesAdapter(private val context: Context, private val kind: Int, private val items: ArrayList<Any?>) :
    RecyclerView.Adapter<SurahViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SurahViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_quran_list_sura, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: SurahViewHolder, position: Int) {
        val sura = items[position] as QuranVerse
        // For id 2 and title Al-Baqarah the heading reads 2. Al-Baqarah.
        holder.title.text = "${sura.id}. ${sura.title}"
        holder.subtitle.text = sura.content
        holder.detail.text = "${sura.more} ${context.getString(R.string.verse)}"
        // The listener gets the holder and the row's QuranVerse.
        holder.card.setOnClickListener(ActionClickListener(3, holder, sura))
    }
}
