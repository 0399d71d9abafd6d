/*
 * Keeps every argument of the download so a dialog button can repeat it as it was.
 */
package app.download

import android.content.Context
import android.content.DialogInterface
import app.obbefen.muslim.ui.quran.quran.Fragment_quran_text

/** The verse download's error dialog, Download: starts the download of [url] for reciter [name] again. */
class QuranTextDownloadListener(
    private val fragment: Fragment_quran_text,
    private val context: Context,
    private val name: String,
    private val url: String,
    private val path: String
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // which is not read, so this listener belongs only on the button meant to retry.
        fragment.downloadAudio(context, url, name, path)
    }
}
