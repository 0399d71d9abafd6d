/*
 * One dialog listener serves three dialogs: kind picks the action, and first and second hold that
 * kind's values as Any, cast only on click. Kinds 1 and 3 read the IntRef's element at click time,
 * so they act on whatever index it holds then. Kind 2 receives the file and the row's icon
 * directly.
 */
package com.google.android.exoplayer2.ui

import android.content.DialogInterface
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDelegate
import app.downloader.Downloader
import app.obbefen.muslim.R
import app.obbefen.muslim.ui.quran.quran.Fragment_quran_text
import com.pixplicity.easyprefs.library.Prefs
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * The OK button of three dialogs, picked by kind: 1 saves the chosen theme ("themez") and applies
 * it as App does at start, 2 deletes a downloaded file and shows its download icon again, 3 saves
 * the Quran reader's chosen font ("font_family_newz") and reloads the verses in it; the fonts 1
 * (mushaf) and 2 (indopak) are downloaded first when they are not on the device.
 */
class m_2(private val kind: Int, private val first: Any, private val second: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            1 -> {
                val theme = (first as Ref.IntRef).element
                Prefs.putInt("themez", theme)
                // Theme 1 maps to MODE_NIGHT_NO (1), theme 2 to MODE_NIGHT_YES (2), and any other
                // value to MODE_NIGHT_FOLLOW_SYSTEM (-1).
                AppCompatDelegate.setDefaultNightMode(
                    when (theme) {
                        1 -> 1
                        2 -> 2
                        else -> -1
                    }
                )
            }
            2 -> {
                (first as File).delete()
                (second as ImageView).setImageResource(R.drawable.round_download_24)
            }
            else -> {
                val font = (first as Ref.IntRef).element
                val fragment = second as Fragment_quran_text
                val context = fragment.requireContext()
                // fonts 1 and 2 are downloaded first: the finished unzip saves the choice
                val folder = File("/data/data/${context.packageName}/files/font/" + if (font == 1) "mushaf" else "indopak")
                if ((font == 1 || font == 2) && !folder.exists()) {
                    Downloader().downloadFont(context, if (font == 1) "mushaf.zip" else "indopak.zip")
                    return
                }
                // Any other font, or a font 1 or 2 that is already on the device, is saved at once
                // and the verses reload in it.
                Prefs.putInt("font_family_newz", font)
                fragment.loadVersesAsync()
            }
        }
    }
}
