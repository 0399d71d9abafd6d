/*
 * Handles two kinds of View clicks chosen by type, with up to four nullable arguments cast per
 * branch. Type 0 opens a single-choice font dialog for the zekr pages. There, IndexSelectListener
 * writes each tap into a shared IntRef, and DialogActionListener type 0 saves it when the positive
 * button is pressed. Any other type applies a chosen media track to a media3 Player and closes the
 * settings window.
 */
package listeners

import android.content.Context
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.obbefen.muslim.R
import app.obbefen.muslim.ui.home.zekr.ZekrTextMainFragment
import com.pixplicity.easyprefs.library.Prefs
import ui.ZekrPagerAdapter
import app.download2.NoOpDialogClickListener
import app.muslim.adapter.TrackInfo
import app.muslim.adapter.TrackListAdapter
import logging.Logger2
import kotlin.jvm.internal.Ref
import com.google.common.collect.ImmutableList
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.media3.common.TrackGroup
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride

class OptionClickListener(private val a : Any?, private val b : Any?, private val c : Any?, private val d : Any?, private val type : Int):
    View.OnClickListener {
    override fun onClick(v: View?) {
        when(type)
        {
            0 -> {
                val context: Context = a as Context
                val zekrText : ZekrTextMainFragment = b as ZekrTextMainFragment
                val pager : ViewPager2 = c as ViewPager2
                val adapter : ZekrPagerAdapter = d as ZekrPagerAdapter
                // Font selection dialog (font_sort)
                val prefs = Prefs.getPreferences()
                if (prefs != null) {
                    prefs.getInt("font_family_zekr",0)
                    // The position of each name is its stored index. ZekrPageFragment maps 0 to 4
                    // to the same fonts in the same order, so reordering one list without the
                    // other shows a different font than the one picked.
                    val fonts = arrayOf<CharSequence>("kitab", "amiri", "alqalam", "lateef", "me_quran")
                    val builder = MaterialAlertDialogBuilder(context, R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog)
                    builder.setTitle(zekrText.getString(R.string.font))
                    builder.setCancelable(true)
                    val _prefs = Prefs.getPreferences()
                    if (_prefs != null) {
                        val fontx = _prefs.getInt("font_family_zekr",0)
                        // The holder starts at the saved index, so pressing OK without tapping
                        // keeps the current font.
                        val holder = Ref.IntRef()
                        holder.element = fontx
                        builder.setSingleChoiceItems(fonts, fontx, IndexSelectListener(holder, 0))
                        builder.setPositiveButton(zekrText.getString(R.string.ok), DialogActionListener(holder, pager, adapter, 0))
                        builder.setNegativeButton(zekrText.getString(R.string.cancelz), NoOpDialogClickListener(0))
                        builder.show()
                    } else Logger2.log("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
                } else Logger2.log("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
            }
            else -> {

                val resolveInfo = a as TrackListAdapter
                val   player = b as Player
                val     dialog = c as TrackGroup
                val    trackInfo = d as TrackInfo
                // When the command is not available, nothing changes and the settings window stays
                // open.
                if (player.isCommandAvailable(29)) {
                    // The override selects only trackIndex within the given group. The type of
                    // that group is re-enabled so a previously disabled track type can play.
                    val override =
                        TrackSelectionOverride(dialog, ImmutableList.of(trackInfo.trackIndex))
                    player.setTrackSelectionParameters(
                        player
                            .trackSelectionParameters
                            .buildUpon()
                            .addOverride(override)
                            .setTrackTypeDisabled(trackInfo.group.mediaGroup.type, false)
                            .build()
                    )
                    val trackName = trackInfo.trackName
                    when (resolveInfo.adapterType) {
                        // For adapterType 0 the chosen track's name is written into slot 1 of the
                        // settings sub-texts; other adapter types leave them unchanged.
                        0 -> (resolveInfo.controlView.settingsAdapter.subTexts as Array<String>)[1] = trackName
                    }
                    resolveInfo.dialogHost.settingsWindow.dismiss()
                }
            }
        }
    }
}
