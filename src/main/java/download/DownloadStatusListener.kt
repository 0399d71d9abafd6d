/*
 * Implements DownloadListener on the views passed in. onProgress updates the bar and the percent
 * label, while onSuccess and onFailure close the sheet and show a toast. The sheet and both views
 * arrive in Ref holders and are cast on every call, so the holders must be filled before the first
 * callback.
 */
package download

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.obbefen.muslim.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.progressindicator.LinearProgressIndicator
import download2.DownloadListener
import kotlin.jvm.internal.Ref
import player.DownloadSession

/**
 * A reciter's mp3 download from the playlist (DownloadViews kind 5): the sheet shows the progress;
 * once the file is there the sheet closes and the row's icon shows it done; a failure closes the
 * sheet with an error toast.
 */
class DownloadStatusListener(
    private val owner: DownloadSession,
    private val dialogRef: Ref.ObjectRef<*>,
    private val context: Context,
    private val percentRef: Ref.ObjectRef<*>,
    private val progressRef: Ref.ObjectRef<*>,
    private val icon: ImageView,
    private val kind: Int
) : DownloadListener {
    override fun onStart() {}

    override fun onRetry() {}

    override fun onProgress(done: Long, total: Long) {
        // A total of zero or less shows 0 instead of dividing by it; for example, 512 of 2048
        // bytes gives 25.
        val percent = if (total > 0) (done * 100 / total).toInt() else 0
        (progressRef.element as LinearProgressIndicator).progress = percent
        (percentRef.element as TextView).text = "$percent%"
    }

    override fun onSuccess(content: String) {
        (dialogRef.element as BottomSheetDialog).dismiss()
        // Only success swaps the row's icon; after a failure the icon stays as it was.
        icon.setImageResource(R.drawable.round_download_done_24)
        Toast.makeText(context, R.string.download_done, Toast.LENGTH_SHORT).show()
    }

    override fun onFailure(code: Int, message: String) {
        (dialogRef.element as BottomSheetDialog).dismiss()
        Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show()
    }
}
