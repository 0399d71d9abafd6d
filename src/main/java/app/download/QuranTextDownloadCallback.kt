/*
 * Shows the progress and result of a Quran text download in a bottom sheet, its text view and its
 * progress bar. These views sit in Ref.ObjectRef holders and are read through element at each
 * callback, so whatever the caller has stored there by then is used. A confirmed file is handed to
 * a FileDownloadTask chain that gets this callback again; otherwise the sheet closes and an error
 * dialog offers to retry.
 */
package app.download

import android.content.Context
import android.content.DialogInterface
import android.widget.TextView
import android.widget.Toast
import app.obbefen.muslim.R
import app.obbefen.muslim.ui.quran.quran.Fragment_quran_text
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.progressindicator.LinearProgressIndicator
import java.io.File
import kotlin.jvm.internal.Ref
import com.google.android.material.bottomsheet.BottomSheetDialog
import download2.DownloadListener

class QuranTextDownloadCallback(
    var dialog: Ref.ObjectRef<BottomSheetDialog>,
    private var context: Context,
    private var txtView: Ref.ObjectRef<TextView>,
    private var progress_bar: Ref.ObjectRef<LinearProgressIndicator>,
    private var downloadedFile: File,
    private var name: String,
    private var url: String,
    private var path: String,
    private var fragment: Fragment_quran_text,
    private var fileNameWithoutExt: String
) : DownloadListener {

    override fun onStart() {
        println("MyDownloader   onStart")
    }

    override fun onSuccess(response: String) {
        println(
            "MyDownloader   onSuccess ".plus(
                response
            )
        )

        // A success response alone does not move on; the file must exist on disk, or control falls
        // to the error dialog.
        if (downloadedFile.exists()) {
            // Hand the downloaded file to the next task, which calls back into this callback
            FileDownloadTask(
                context, downloadedFile,
                fileNameWithoutExt,
                FileDownloadTask(
                    url, path,
                    fragment, this, 12
                ), 8
            ).start()

        } else {
            if (downloadedFile.exists()) downloadedFile.delete()
            showErrorDialog()
            // The sheet is cancelled only if it is set and still showing, so a null or already
            // dismissed sheet is skipped.
            dialog.let {
                if (it.element?.isShowing == true) {
                    it.element!!.cancel()
                }
            }
        }
    }

    override fun onProgress(downloaded: Long, total: Long) {
        println("MyDownloader   onProgress      $downloaded / $total")

        // Float division comes before truncation, e.g. 512 of 2048 gives 25%; with total 0, toInt
        // turns Infinity or NaN into Int.MAX_VALUE or 0.
        txtView.element.setText(
            formatSize(downloaded) + "/" + formatSize(total) + "     " + (downloaded.toFloat() / total * 100).toInt() + "%"
        )
        progress_bar.element.setProgress((downloaded.toFloat() / total * 100).toInt());
    }

    override fun onRetry() {
        println("MyDownloader   onRetry")

    }

    override fun onFailure(statusCode: Int, what: String?) {
        println("MyDownloader   onFailure  $statusCode $what")

        // The toast shows only while the sheet is still visible.
        dialog.let {
            if (it.element?.isShowing == true) {
                Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show()
                it.element!!.cancel()
            }

        }
        dialog.let {
            if (it.element?.isShowing == true) {
                it.element!!.cancel()
            }
        }
        showErrorDialog()
    }

    private fun showErrorDialog() {
        // Non-cancelable, so only a button closes it; the positive one restarts the download with
        // the same name, url and path.
        MaterialAlertDialogBuilder(context, R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog)
            .setTitle(context.getString(R.string.error))
            .setPositiveButton(
                context.getString(R.string.download),
                QuranTextDownloadListener(fragment, context, name, url, path)
            )
            .setNegativeButton(context.getString(R.string.cancelz),
                object : DialogInterface.OnClickListener {

                    override fun onClick(dialog: DialogInterface, which: Int) {
                    }
                })
            .setCancelable(false)
            .show()
    }

}
