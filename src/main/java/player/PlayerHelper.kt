/*
 * Shows one verse's bottom sheet. The bookmark state is read on the IO dispatcher and drawn on the
 * main thread, while the four cards are wired before the sheet appears.
 */
package player

import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.room.Room
import app.downloader.FavoriteClickListener
import app.downloader.ShareCopyClickListener
import app.obbefen.muslim.R
import app.obbefen.muslim.databinding.BottomOpenWithAyahBinding
import app.obbefen.muslim.lib.room.favQuranDatabase
import app.obbefen.muslim.ui.quran.quran.Fragment_quran_text
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * A verse's sheet in the Quran reader (kind 3): bookmark it or remove the bookmark
 * (FavoriteClickListener: fav_quran.db, id = the verse's position, model = its number, title = its
 * text), copy or share its text and translation, or play the recitation from it.
 */
class PlayerHelper(private val fragment: Fragment_quran_text, private val kind: Int) {
    /**
     * position is the zero-based index into fragment.verses; the sheet's heading shows position +
     * 1, so index 0 reads as verse 1.
     */
    fun openAyah(context: Context, position: Int, text: String, translation: String, fromNote: Boolean) {
        val sheet = BottomSheetDialog(context)
        val binding = BottomOpenWithAyahBinding.inflate(LayoutInflater.from(context))!!
        sheet.setContentView(binding.root)
        val verseId = position + 1
        binding.name.text = "${context.getString(R.string.verse)} $verseId"
        val dao = Room.databaseBuilder(context, favQuranDatabase::class.java, "fav_quran.db").build().quranFavoriteDao()
        // Shared with FavoriteClickListener. It stays false until isFav returns, so a tap before
        // then finds false in it.
        val saved = Ref.BooleanRef()
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            saved.element = dao.isFav(position)
            withContext(Dispatchers.Main) { showBookmark(binding, saved.element) }
        }
        // fragment.verses must be loaded, or the !! throws before the sheet is shown.
        binding.cardBookmarks.setOnClickListener(
            FavoriteClickListener(saved, context, fragment, position, fragment.verses!![position], text, sheet)
        )
        // Example: text "A" with translation "B" gives "A\nB"; an empty translation sends the text
        // alone.
        val shared = if (translation.isEmpty()) text else "$text\n$translation"
        // The last argument differs by card, 1 for copy and 0 for share; both cards get the verse
        // heading and the same shared text.
        binding.cardCopy.setOnClickListener(ShareCopyClickListener(context, binding.name.text.toString(), shared, sheet, 1))
        binding.cardShare.setOnClickListener(ShareCopyClickListener(context, binding.name.text.toString(), shared, sheet, 0))
        binding.cardPlay.setOnClickListener {
            // The sheet is dismissed first, then the fragment starts playback from this verse's
            // index.
            sheet.dismiss()
            fragment.verseIndex = position
            fragment.playVerse()
        }
        sheet.show()
    }

    private fun showBookmark(binding: BottomOpenWithAyahBinding, saved: Boolean) {
        binding.logoBookmark.setImageResource(if (saved) R.drawable.ic_round_bookmark_24 else R.drawable.ic_round_bookmark_border_24)
        binding.textBookmark.setText(if (saved) R.string.delete else R.string.save)
    }
}
