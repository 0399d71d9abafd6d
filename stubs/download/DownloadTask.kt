// Stand-in for the coroutine downloader's task (KDownloader-like library): what to fetch, where to,
// how far it got, and the dialog views that show it.
package download

import app.download.ui.DownloadProgressViews
import kotlinx.coroutines.Job
import model.DownloadStatus

class DownloadTask(val id: Int, var url: String, path: String, filename: String) {
    val directory: String = path
    val fileName: String = filename
    var totalBytes = 0L
    var downloadedBytes = 0L
    @Volatile var status = DownloadStatus.QUEUED
    var views: DownloadProgressViews? = null
    lateinit var job: Job

    fun currentStatus(): DownloadStatus = status

    fun expectedSize(): Long = totalBytes

    fun reset() {
        downloadedBytes = 0L
        totalBytes = 0L
    }
}
