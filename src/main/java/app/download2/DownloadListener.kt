/*
 * Receives the callbacks of one download request and drives the progress sheet that ZikrDownloader
 * builds. onProgress writes a "done/total percent" text and a bar value into the views held in
 * statusRef and progressRef. onFailure shows an error toast and cancels the sheet, and onSuccess
 * starts a FileTask over the finished file and target directory. The constructor used sets
 * variant: 0 keeps the file name in extra and gives FileTask an AzkarDatabase, while 1 keeps the
 * caller's BottomSheetDialog in extra, cancels it on success and gives FileTask a DownloadSession.
 * The Ref holders are shared with ZikrDownloader, which fills them before enqueueing the request.
 */
package app.download2

import android.content.Context
import android.widget.TextView
import android.widget.Toast
import app.azkar.AzkarDatabase
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.obbefen.muslim.R
import app.session.DownloadSession
import app.tasks.FileTask
import com.google.android.material.progressindicator.LinearProgressIndicator
import java.io.File
import kotlin.jvm.internal.Ref

class DownloadListener : download2.DownloadListener {

    /**
     * Fixed at 0 or 1 by the constructor that ran. Every callback branches on it, but only
     * onSuccess does different work per value.
     */
    val variant: Int
    val downloader: ZikrDownloader
    /**
     * Read on each callback rather than at construction, so the elements must already be set when
     * callbacks arrive. Apart from onFailure's null check, the casts below assume non-null
     * elements.
     */
    val dialogRef: Ref.ObjectRef<*>
    val context: Context
    val statusRef: Ref.ObjectRef<*>
    val progressRef: Ref.ObjectRef<*>
    /**
     * The final target path from ZikrDownloader, not the .tmp path, handed to FileTask on success.
     */
    val file: File
    val targetDir: String

    // The file name for variant 0, the calling dialog for variant 1
    val extra: Any

    constructor(
        downloader: ZikrDownloader,
        dialogRef: Ref.ObjectRef<*>,
        context: Context,
        statusRef: Ref.ObjectRef<*>,
        progressRef: Ref.ObjectRef<*>,
        file: File,
        targetDir: String,
        fileName: String
    ) {
        variant = 0
        this.downloader = downloader
        this.dialogRef = dialogRef
        this.context = context
        this.statusRef = statusRef
        this.progressRef = progressRef
        this.file = file
        this.targetDir = targetDir
        extra = fileName
    }

    constructor(
        downloader: ZikrDownloader,
        dialogRef: Ref.ObjectRef<*>,
        context: Context,
        statusRef: Ref.ObjectRef<*>,
        progressRef: Ref.ObjectRef<*>,
        dialog: BottomSheetDialog,
        file: File,
        targetDir: String
    ) {
        variant = 1
        this.downloader = downloader
        this.dialogRef = dialogRef
        this.context = context
        this.statusRef = statusRef
        this.progressRef = progressRef
        extra = dialog
        this.file = file
        this.targetDir = targetDir
    }

    /**
     * Percent is downloaded/total as a float, times 100, truncated by toInt. For example, 512000
     * of 1024000 gives 50 and the text "512.0 k/1.0 m     50%", with the decimal separator
     * depending on the locale. A total of 0 gives a non-finite ratio, which toInt turns into 0
     * (for NaN) or Int.MAX_VALUE.
     */
    override fun onProgress(downloaded: Long, total: Long) {

        when (variant) {
            0 -> {
                println("MyDownloader   onProgress      $downloaded / $total")
                (statusRef.element as TextView).text =
                    "${ZikrDownloader.formatBytes(
                        downloader,
                        downloaded
                    )}/${ZikrDownloader.formatBytes(
                        downloader,
                        total
                    )}" + "     ${((downloaded.toFloat() / total) * 100).toInt()}%"
                (progressRef.element as LinearProgressIndicator).progress =
                    ((downloaded.toFloat() / total) * 100).toInt()
            }
            else -> {
                println("MyDownloader   onProgress      $downloaded / $total")
                (statusRef.element as TextView).text =
                    "${ZikrDownloader.formatBytes(
                        downloader,
                        downloaded
                    )}/${ZikrDownloader.formatBytes(
                        downloader,
                        total
                    )}" + "     ${((downloaded.toFloat() / total) * 100).toInt()}%"
                (progressRef.element as LinearProgressIndicator).progress =
                    ((downloaded.toFloat() / total) * 100).toInt()
            }
        }
    }

    /**
     * Retry and start are only logged; the sheet is already shown by ZikrDownloader right after
     * the request is enqueued.
     */
    override  fun onRetry() {
        when (variant) {
            0 -> {
                println("MyDownloader   onRetry")
            }
            else -> {
                println("MyDownloader   onRetry")
            }
        }

    }

    /**
     * The null and isShowing checks mean a failure that arrives after the sheet is gone shows no
     * toast and cancels nothing. The code and message are only printed.
     */
    override  fun onFailure(code: Int, message: String) {
        when (variant) {
            0 -> {
                println("MyDownloader   onFailure  $code $message")
                if (dialogRef.element != null && (dialogRef.element as BottomSheetDialog).isShowing) {
                    Toast.makeText(
                        context,
                        R.string.error,
                        Toast.LENGTH_SHORT
                    ).show()
                    (dialogRef.element as BottomSheetDialog).cancel()
                }

            }

            else -> {
                println("MyDownloader   onFailure  $code $message")
                if (dialogRef.element != null && (dialogRef.element as BottomSheetDialog).isShowing) {
                    Toast.makeText(
                        context,
                        R.string.error,
                        Toast.LENGTH_SHORT
                    ).show()
                    (dialogRef.element as BottomSheetDialog).cancel()
                }

            }
        }

    }
    override  fun onStart() {
        when (variant) {
            0 -> {
                println("MyDownloader   onStart")
            }
            else -> {
                println("MyDownloader   onStart")
            }
        }
    }

    override   fun onSuccess(s: String) {
        when (variant) {
            0 -> {
                println("MyDownloader   onSuccess $s")
                // The cast to String holds only because the first constructor stored the file name
                // in extra.
                FileTask(
                    context, file, targetDir,
                    AzkarDatabase(
                        dialogRef,
                        downloader,
                        extra as String,
                        19
                    ), 8
                ).start()
            }
            else -> {
                println("MyDownloader   onSuccess $s")
                (extra as BottomSheetDialog).cancel()
                // The caller's sheet is closed first, and the progress sheet in dialogRef is
                // passed to DownloadSession rather than cancelled here.
                FileTask(
                    context, file, targetDir,
                    DownloadSession(
                        dialogRef,
                        downloader,
                    ), 8
                ).start()
            }
        }
    }
}
