/*
 * One download-callback type whose invoke branches on kind and casts its two untyped arguments to
 * what that branch needs; a kind outside 1 to 3 does nothing.
 */
package androidx.navigation

import androidx.fragment.app.FragmentActivity
import app.azan.ui.AzanAdapter
import app.azan.ui2.AzanDialog
import downloader.DownloadCallback
import model.AzanItem

/**
 * Kind 1 opens the Qibla compass once the interstitial before it is done. What runs once an
 * azan sound downloaded by DownloadDialog.downloadAzan is in place: kind 2
 * plays the chosen row (first the adapter, second the item), kind 3 opens the azan test dialog
 * (first the dialog, second the adapter).
 */
class d_2(val kind: Int, val first: Any?, val second: Any?) : DownloadCallback {
    override fun invoke() {
        when (kind) {
            1 -> {
                // after the interstitial shown before Qibla: the compass for the fix (first the
                // context, second the location)
                val context = first as android.content.Context
                val location = second as android.location.Location
                val intent = android.content.Intent(context, app.obbefen.muslim.ui.home.qibla.QiblaActivity::class.java)
                // The coordinates travel as strings, so QiblaActivity has to read them as string
                // extras.
                intent.putExtra("latitude", location.latitude.toString())
                intent.putExtra("longitude", location.longitude.toString())
                context.startActivity(intent)
            }
            2 -> {
                val adapter = first as AzanAdapter
                // The item's id picks the sound, played through the adapter's own player with its
                // context.
                adapter.player.play((second as AzanItem).itemId, adapter.context)
            }
            3 -> {
                // The adapter's context must be a FragmentActivity to reach its fragment manager;
                // the dialog gets an empty tag.
                val context = (second as AzanAdapter).context
                (first as AzanDialog).show((context as FragmentActivity).supportFragmentManager, "")
            }
        }
    }
}
