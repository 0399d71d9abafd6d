// Stand-in for the coroutine downloader's job (KDownloader-like library): the state one run of
// download/DownloadTask2 works on (temp file, kdownloader.db row, connection, output), and the
// listener that shows its progress in the task's dialog views on the main thread.
package download

import android.os.Handler
import android.os.Looper
import app.azkar.AzkarDatabase
import app.download.db.DownloadDao
import app.download.db.UpdateDownloadProgress
import app.download.ui.DownloadDialog
import database.Repository
import http.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedOutputStream
import java.io.File
import java.io.InputStream
import java.io.RandomAccessFile

class DownloadJob(database: AzkarDatabase, val task: DownloadTask) : suspend (CoroutineScope) -> Unit {
    /** A saved row of kdownloader.db: how far an earlier run got. */
    class Entry(val totalBytes: Long, val downloadedBytes: Long)

    val dao: DownloadDao? = (database.primary as? Repository)?.dao
    var tempPath = ""
    lateinit var httpClient: HttpClient
    var total = 0L
    var resumable = false
    var inputStream: InputStream? = null
    var outputStream = AzkarDatabase()
    private var etag = ""

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { DownloadTask2(this@DownloadJob, ViewsListener()).run(this) }
    }

    fun findEntry(): Entry? {
        val db = dao?.database ?: return null
        db.rawQuery(
            "SELECT total_bytes, downloaded_bytes FROM downloads WHERE id = ?", arrayOf(task.id.toString())
        ).use { return if (it.moveToFirst()) Entry(it.getLong(0), it.getLong(1)) else null }
    }

    fun deleteEntry() {
        dao?.deleteDownload(task.id)
    }

    /** Drops the partial file; false when it is there and cannot be deleted. */
    fun finish(): Boolean {
        val file = File(tempPath)
        return !file.exists() || file.delete()
    }

    fun setEtag(value: String) {
        etag = value
    }

    /** A 206 answer continues the saved part; true when a saved part exists but the server sent it all again. */
    fun checkRange(entry: Entry?): Boolean {
        resumable = httpClient.connection?.responseCode == 206
        return entry != null && !resumable
    }

    fun setLength(length: Long) {
        val body = length.coerceAtLeast(0L)
        task.totalBytes = if (resumable) task.downloadedBytes + body else body
    }

    fun isValidLink(): Boolean = httpClient.connection?.responseCode in 200..299

    /** Saves the row for this task, so a later run can resume. */
    fun prepare() {
        val db = dao?.database ?: return
        db.execSQL(
            "INSERT OR REPLACE INTO downloads(id, url, etag, dir_path, file_name, total_bytes, downloaded_bytes, last_modified_at) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any>(task.id, task.url, etag, task.directory, task.fileName, task.totalBytes, task.downloadedBytes, System.currentTimeMillis())
        )
    }

    fun cleanup() {
        deleteEntry()
        prepare()
    }

    fun setStream(stream: InputStream?) {
        inputStream = stream
    }

    fun pauseWrite(output: AzkarDatabase) {
        if (output.type == 15) (output.primary as BufferedOutputStream).flush()
    }

    fun reportProgress() {
        val dao = dao ?: return
        UpdateDownloadProgress(task.downloadedBytes, System.currentTimeMillis(), dao, task.id, null).invokeSuspend(Unit)
    }

    fun closeOutput(output: AzkarDatabase) {
        if (output.type != 15) return
        (output.primary as BufferedOutputStream).close()
        (output.extra as RandomAccessFile).close()
        inputStream?.close()
    }

    /** Shows the run in the dialog views of the task (DownloadDialog.downloadAzan). */
    private inner class ViewsListener : DownloadListener {
        private val main = Handler(Looper.getMainLooper())

        override fun onStart() {}

        override fun onProgress(percent: Int, downloaded: Long, total: Long) {
            main.post {
                val views = task.views ?: return@post
                views.firstProgress.progress = percent
                views.firstPercentView.text = "$percent%"
                views.firstSizeView.text = "${DownloadDialog.formatBytes(downloaded)}/${DownloadDialog.formatBytes(total)}"
            }
        }

        override fun onPaused() {}

        override fun onCompleted() {
            deleteEntry()
            main.post {
                val views = task.views ?: return@post
                views.downloadTask.dismiss()
                views.downloadListener.invoke()
            }
        }

        override fun onError(error: String) {
            main.post { task.views?.showError(error) }
        }
    }
}
