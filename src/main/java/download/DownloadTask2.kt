/*
 * Runs one download into a temp file, moves it to its final name, and reports each stage to the
 * listener. It builds the temp path, keeps the saved offset from the stored entry while the temp
 * file still exists, connects, reads the ETag and range support, and fixes the expected total.
 * Bytes are then copied in 4 KB chunks into the output wrapper, with cancel, pause, scope and job
 * checks before each write. The DownloadJob carries the shared state between these steps: temp
 * path, HTTP client, streams, total and resumable flag.
 */
package download

import app.azkar.AzkarDatabase
import app.download.db.DownloadDao
import http.HttpClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import model.DownloadStatus
import java.io.File

/**
 * Binds one DownloadJob to the listener that receives its start, progress, pause, error and
 * completion events.
 */
class DownloadTask2(
    private val downloader: DownloadJob,
    private val listener: DownloadListener
) {

    /**
     * The given scope is polled inside the copy loop, so cancelling it stops the transfer; cancel,
     * pause and a missing input stream end the run with a plain return rather than an exception.
     */
    suspend fun run(coroutineScope: CoroutineScope) {
        val dlTask = downloader.task
        try {
            // The temp name is the final name plus ".temp", so directory "/d" and file "a.mp3"
            // give "/d/a.mp3.temp".
            downloader.tempPath = "${dlTask.directory}${File.separator}${dlTask.fileName}.temp"
            var outFile = File(downloader.tempPath)

            var entry = downloader.findEntry()
            val dao = downloader.dao
            if (entry == null && outFile.exists() && dao is DownloadDao && !downloader.finish()) {
                // A file is left over without a download entry, so write to another name
                downloader.tempPath = "${dlTask.directory}${File.separator}${outFile.name.split(".")[0]}2.${outFile.name.split(".", limit = 2)[1]}"
                outFile = File(downloader.tempPath)
            }

            // Saved offsets are used only while the temp file they describe still exists;
            // otherwise the entry is deleted and both counters return to zero.
            if (entry != null) {
                if (outFile.exists()) {
                    // Get saved offset
                    dlTask.totalBytes = entry.totalBytes
                    dlTask.downloadedBytes = entry.downloadedBytes
                } else {
                    downloader.deleteEntry()
                    dlTask.downloadedBytes = 0L
                    dlTask.totalBytes = 0L
                    // Dropping the entry here lets the resumable branch further down call cleanup,
                    // as it does for a new download.
                    entry = null
                }
            }

            downloader.httpClient = HttpClient()
            dlTask.status = DownloadStatus.RUNNING
            listener.onStart()
            downloader.httpClient.connect(dlTask)

            val uConn = downloader.httpClient.connection
            // A missing ETag header is passed on as an empty string.
            val eTag = uConn?.getHeaderField("ETag") ?: ""
            downloader.setEtag(eTag)
            // When checkRange reports true, the entry is dropped, which also sends a resumable job
            // through cleanup below.
            val isComplete = downloader.checkRange(entry)
            if (isComplete) {
                entry = null
            }
            downloader.httpClient = com.bumptech.glide.f_2.w(downloader.httpClient, dlTask)
            downloader.setLength(downloader.httpClient.length())

            if (!downloader.isValidLink()) {
                listener.onError("Wrong link")
            }
            downloader.prepare()
            downloader.total = dlTask.expectedSize()
            // A non-resumable job restarts at offset zero, so the seek before the copy loop is
            // skipped.
            if (!downloader.resumable) {
                downloader.finish()
                dlTask.downloadedBytes = 0L
            }
            // A zero expected size falls back to the HTTP content length, which is also stored as
            // the task total.
            if (downloader.total == 0L) {
                downloader.total = downloader.httpClient.contentLength()
                dlTask.totalBytes = downloader.total
            }
            if (downloader.resumable && entry == null) {
                downloader.cleanup()
            }

            downloader.setStream(downloader.httpClient.openStream())
            if (downloader.inputStream == null) {
                // The output stream is not created on this path; the finally block still runs.
                return
            }

            val temp = ByteArray(1024 * 4)
            if (!outFile.exists()) {
                val parentFile = outFile.parentFile
                if (parentFile != null && !parentFile.exists()) {
                    // If the parent directory is missing and mkdirs fails, no file is created
                    // here.
                    if (parentFile.mkdirs()) {
                        outFile.createNewFile()
                    }
                } else {
                    outFile.createNewFile()
                }
            }
            downloader.outputStream = AzkarDatabase(outFile)

            // Status is checked before the first read, so a cancel or pause made while connecting
            // takes effect without reading any bytes.
            if (dlTask.currentStatus() == DownloadStatus.CANCELLED) {
                downloader.finish()
                dlTask.reset()
                listener.onError("Cancelled")
                return
            }
            if (dlTask.currentStatus() == DownloadStatus.PAUSED) {
                downloader.pauseWrite(downloader.outputStream)
                listener.onPaused()
                return
            } else {
                if (downloader.resumable && dlTask.downloadedBytes != 0L) {
                    // Seeking to the saved offset makes new bytes follow what the temp file
                    // already holds.
                    downloader.outputStream.seekTo(dlTask.downloadedBytes)
                }
            }

            var bytesRead: Int

            // A read may return fewer than 4096 bytes, so only bytesRead bytes are written; -1
            // marks the end of the stream.
            while (downloader.inputStream!!.read(temp, 0, temp.size).also { bytesRead = it } != -1) {
                if (dlTask.currentStatus() == DownloadStatus.CANCELLED) {
                    downloader.finish()
                    dlTask.reset()
                    listener.onError("Cancelled")
                    return
                }

                if (dlTask.currentStatus() == DownloadStatus.PAUSED) {
                    downloader.pauseWrite(downloader.outputStream)
                    listener.onPaused()
                    return
                }

                // A cancelled scope or job ends the run as cancelled, so the partial file is
                // never moved or reported as completed.
                if (!coroutineScope.isActive) {
                    downloader.finish()
                    dlTask.reset()
                    listener.onError("Cancelled")
                    return
                }
                if (!dlTask.job.isActive) {
                    downloader.finish()
                    dlTask.reset()
                    listener.onError("Cancelled")
                    return
                }
                downloader.outputStream.writeBytes(bytesRead, temp)
                dlTask.downloadedBytes += bytesRead
                withContext(Dispatchers.IO) {
                    downloader.reportProgress()
                }
                if (downloader.total > 0) {
                    // The multiplication happens in Long before division, so 2,500 of 10,000 bytes
                    // gives 250,000 / 10,000 = 25 percent.
                    listener.onProgress((dlTask.downloadedBytes * 100 / downloader.total).toInt(), dlTask.downloadedBytes, downloader.total)
                } else {
                    listener.onProgress(0, 0, 0)
                }
            }

            // A cancel or pause that arrives after the last chunk still stops the run before the
            // temp file is moved.
            if (dlTask.currentStatus() == DownloadStatus.CANCELLED) {
                downloader.finish()
                dlTask.reset()
                listener.onError("Cancelled")
                return
            }
            if (dlTask.currentStatus() == DownloadStatus.PAUSED) {
                downloader.pauseWrite(downloader.outputStream)
                listener.onPaused()
                return
            }

            // Move the finished temp file to its final name
            com.bumptech.glide.f_2.F(downloader.tempPath, "${dlTask.directory}${File.separator}${dlTask.fileName}")
            // The listener is called before the status becomes COMPLETED.
            listener.onCompleted()
            dlTask.status = DownloadStatus.COMPLETED
        } catch (e: CancellationException) {
            downloader.finish()
            dlTask.reset()
            dlTask.status = DownloadStatus.FAILED
            listener.onError(e.toString())
        } catch (e: java.lang.Exception) {
            // Resumable jobs keep their partial file and counters after a failure; only
            // non-resumable jobs are finished and reset.
            if (!downloader.resumable) {
                downloader.finish()
                dlTask.reset()
            }
            dlTask.status = DownloadStatus.FAILED
            listener.onError(e.toString())
        } finally {
            // Runs on every return and exception path, including the early pause and cancel
            // returns.
            downloader.closeOutput(downloader.outputStream)
        }
    }

}
