package listener

import android.content.Context
import android.widget.TextView
import android.widget.Toast
import app.obbefen.muslim.R
import app.obbefen.muslim.ui.quran.quran.Fragment_quran_text
import app.tasks.FileTask
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.progressindicator.LinearProgressIndicator
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * The Quran reader's audio download: the progress goes to the sheet; the downloaded zip of the
 * reciter's verses is unzipped into [extractPath], then the sheet closes and the verse plays.
 */
class VerseDownloadListener : download2.DownloadListener, DownloadListener {
    lateinit var dialogRef: Ref.ObjectRef<BottomSheetDialog>
    lateinit var context: Context
    lateinit var contentRef: Ref.ObjectRef<TextView>
    lateinit var progressRef: Ref.ObjectRef<LinearProgressIndicator>
    lateinit var zipFile: File
    lateinit var extractPath: String
    lateinit var readerName: String
    lateinit var fileName: String
    lateinit var fragment: Fragment_quran_text
    lateinit var url: String

    override fun onStart() {}

    override fun onRetry() {}

    override fun onProgress(done: Long, total: Long) {
        val percent = if (total > 0) (done * 100 / total).toInt() else 0
        progressRef.element.progress = percent
        contentRef.element.text = "$percent%"
    }

    override fun onFailure(code: Int, message: String) {
        if (dialogRef.element.isShowing) {
            Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show()
            dialogRef.element.cancel()
        }
    }

    override fun onSuccess(content: String) {
        FileTask(context, zipFile, extractPath, this, 8).start()
    }

    // the verses are unzipped
    override fun onDownloadDone(context: Context) {
        dialogRef.element.dismiss()
        fragment.playVerse()
    }

    override fun onDownloadRequested(context: Context) {
        fragment.downloadAudio(context, url, readerName, fileName)
    }
}
