/*
 * Bridges ZikrDownloader and its progress sheet. The sheet is read from a shared reference each
 * time it is needed, so a dialog stored there after this object was built is still found. Both
 * events end by closing the sheet.
 */
package app.session

import android.content.Context
import android.widget.Toast
import app.download2.ZikrDownloader
import app.obbefen.muslim.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import listener.DownloadListener
import kotlin.jvm.internal.Ref

/**
 * What the azkar_mid.zip download (ZikrDownloader.downloadWithDialog) does once its files are
 * unzipped: say so and close its progress sheet; asked again, it downloads the archive again.
 */
class DownloadSession(private val dialogRef: Ref.ObjectRef<*>, private val downloader: ZikrDownloader) : DownloadListener {

    override fun onDownloadRequested(context: Context) {
        // Starts the download again and closes the sheet at once, without waiting for it to
        // finish.
        downloader.download(context, "azkar_mid.zip")
        closeSheet()
    }

    /**
     * Shows a short toast, then closes the sheet.
     */
    override fun onDownloadDone(context: Context) {
        Toast.makeText(context, R.string.download_done, Toast.LENGTH_SHORT).show()
        closeSheet()
    }

    private fun closeSheet() {
        // Reads the reference at call time; if it is null or the dialog is not showing, nothing
        // happens.
        val dialog = dialogRef.element as BottomSheetDialog?
        if (dialog != null && dialog.isShowing) dialog.cancel()
    }
}
