/*
 * Cancels the download whose id DownloadDialog last recorded whenever the attached dialog is
 * cancelled.
 */
package app.download.ui

import android.content.DialogInterface

class DownloadCancelListener : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface) {
        DownloadDialog.kDownloader.cancel(DownloadDialog.activeDownloadId)
    }
}
