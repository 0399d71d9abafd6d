/*
 * Handles a tap in a bottom sheet by launching an IO-dispatcher coroutine that deletes or adds a
 * favorite row through the DAO of a newly built Room database, then dismisses the sheet. The Ref
 * holder is read at click time, so its current value picks the branch.
 */
package app.downloader

import android.content.Context
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.room.Room

import app.obbefen.muslim.lib.room.favQuranDatabase
import app.obbefen.muslim.ui.quran.quran.Fragment_quran_text

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

import quran.QuranVerse
import favorites.AddItemAction
import favorites.DeleteItemAction
import com.google.android.material.bottomsheet.BottomSheetDialog

class FavoriteClickListener(
    val isFavorite: Ref.BooleanRef,
    val context: Context,
    val fragment: Fragment_quran_text,
    val position: Int,
    val item: QuranVerse,
    val title: String,
    val job: BottomSheetDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // True takes the delete branch, which is keyed by position only; false adds a row with
        // position, item.id and title.
        if (isFavorite.element) {
            fragment.lifecycleScope.launch(Dispatchers.IO, block = DeleteItemAction(Room.databaseBuilder(context, favQuranDatabase::class.java, "fav_quran.db").build().quranFavoriteDao(),
                    position, null, 0) as suspend CoroutineScope.() -> Unit)
        }
        else {

            // This branch calls fragment.requireContext(), which throws IllegalStateException if
            // the fragment is detached; the delete branch uses the stored context instead.
            fragment.lifecycleScope.launch(Dispatchers.IO, block = AddItemAction(Room.databaseBuilder(fragment
                .requireContext(),
                favQuranDatabase::class.java,
                "fav_quran.db"
            ).build().quranFavoriteDao(),
                position, item.id, title, null, 0) as suspend CoroutineScope.() -> Unit)
        }
            // The sheet is dismissed right after the launch, without waiting for the database work
            // to finish.
            job.cancel()

    }
}
