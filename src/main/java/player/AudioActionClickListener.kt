/*
 * Handles clicks for two unrelated actions picked by key, casting the four untyped args to the
 * types each branch expects. Key 0 treats receiver as an AudioFragment and navigates to the
 * playlist destination with four string arguments. Any other key treats receiver as a Context,
 * checks that a network is connected, then resumes the active download and swaps the button for
 * the progress views. A receiver or arg of the wrong type throws ClassCastException when the click
 * happens, not when the listener is built.
 */
package player

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import app.obbefen.muslim.R
import app.obbefen.muslim.ui.quran.audio.AudioFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import app.download.ui.DownloadDialog

/**
 * key chooses the branch: 0 for navigation, every other value for resuming the download.
 */
class AudioActionClickListener(
    private val receiver: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val key: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (key) {
            0 -> {
                (receiver as AudioFragment).apply {
                    val artist = arg1 as String
                    val folder = arg2 as String
                    val content = arg3 as String
                    val model = arg4 as String
                    // The nav controller is looked up from the fragment's cardView, and args 1 to
                    // 4 go into the bundle under the keys artist, folder, content and model in
                    // that order.
                    Navigation.findNavController(cardView).navigate(
                        R.id.action_audio_to_playlist,
                        bundleOf(
                            "artist" to artist,
                            "folder" to folder,
                            "content" to content,
                            "model" to model,
                        )
                    )
                }
            }

            else -> {
                (receiver as Context).apply {
                    val button = arg1 as MaterialButton
                    val progress = arg2 as LinearProgressIndicator
                    val size = arg3 as TextView
                    val percent = arg4 as TextView

                    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // On API 29 and up, the active network passes only if it reports a cellular,
                    // Wi-Fi or Ethernet transport; null capabilities, as with no active network,
                    // fail the check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val nws = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                        if (nws == null || !(nws.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || nws.hasTransport(
                                NetworkCapabilities.TRANSPORT_WIFI
                            ) || nws.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                        ) return Toast.makeText(this, "please check your internet connection", Toast.LENGTH_SHORT).show()
                    } else {
                        // Older versions use NetworkInfo.isConnected instead; on failure both
                        // branches show the same toast and return before the download or any view
                        // is touched.
                        val networkInfo = connectivityManager.activeNetworkInfo
                        if (networkInfo == null || !networkInfo.isConnected)
                            return Toast.makeText(this, "please check your internet connection", Toast.LENGTH_SHORT)
                                .show()
                    }
                    // Resumes whatever id DownloadDialog holds as active, then hides the button
                    // and makes the progress bar and the size and percent labels fully opaque.
                    DownloadDialog.kDownloader.resume(DownloadDialog.activeDownloadId)
                    button.visibility = View.GONE
                    progress.alpha = 1F
                    size.alpha = 1F
                    percent.alpha = 1F
                }
            }
        }
    }
}
