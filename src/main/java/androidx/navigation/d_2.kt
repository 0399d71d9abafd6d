package androidx.navigation

import androidx.fragment.app.FragmentActivity
import app.azan.ui.AzanAdapter
import app.azan.ui2.AzanDialog
import downloader.DownloadCallback
import model.AzanItem

/**
 * What runs once an azan sound downloaded by DownloadDialog.downloadAzan is in place: kind 2
 * plays the chosen row (first the adapter, second the item), kind 3 opens the azan test dialog
 * (first the dialog, second the adapter).
 */
class d_2(val kind: Int, val first: Any?, val second: Any?) : DownloadCallback {
    override fun invoke() {
        when (kind) {
            2 -> {
                val adapter = first as AzanAdapter
                adapter.player.play((second as AzanItem).itemId, adapter.context)
            }
            3 -> {
                val context = (second as AzanAdapter).context
                (first as AzanDialog).show((context as FragmentActivity).supportFragmentManager, "")
            }
        }
    }
}
