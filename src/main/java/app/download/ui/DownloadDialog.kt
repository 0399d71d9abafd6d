/*
 * Gathers helpers for downloading audio and for display. downloadAzan checks connectivity and
 * builds a progress dialog. It registers a DownloadTask, keyed by a hash of its URL, in the
 * download manager's session and launches a DownloadJob coroutine for it. It then stores the task
 * id in activeDownloadId so DownloadCancelListener can cancel the task through kDownloader, which
 * means downloadAzan must run before any cancel. The other members parse and format "dd/MM/yyyy
 * HH:mm" strings, render byte counts, blend ARGB colors and, as a ViewPager2 PageTransformer,
 * scale and fade pages.
 */
package app.download.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.obbefen.muslim.R
import app.obbefen.muslim.lib.App
import downloader.DownloadCallback
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlinx.coroutines.CoroutineScope
import app.azkar.AzkarDatabase
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import download.DownloadJob
import download.DownloadTask
import downloader.DownloadManager
import jobs.CoroutineLauncher
import logging.Logger2
import androidx.viewpager2.widget.ViewPager2.PageTransformer
import player.AudioActionClickListener
import com.pixplicity.easyprefs.library.Prefs
import session.DownloadSession
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URI
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

object DownloadDialog : PageTransformer {

    /**
     * Set only inside downloadAzan. Being lateinit, reading it before the first download started
     * throws UninitializedPropertyAccessException.
     */
    lateinit var kDownloader: DownloadManager
    /**
     * Stays 0 until a download starts. Each call to downloadAzan overwrites it, so cancelling
     * always targets the most recently started task.
     */
    var activeDownloadId = 0

    //Parses a "dd/MM/yyyy HH:mm" string into epoch milliseconds
    @JvmStatic
    fun parseDateMillis(dateTime: String): Long {
        var date: Date? = null
        try {
            // SimpleDateFormat here uses the device's default time zone and locale, so the same
            // string maps to different epoch millis on devices in different zones.
            date = SimpleDateFormat("dd/MM/yyyy HH:mm").parse(dateTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date!!.time
    }

    //Formats input date string
    @SuppressLint("SimpleDateFormat")
    @JvmStatic
    fun formatTime(dateTime: String): String? {
        var df: DateFormat? = null
        var formattedDate: String? = null
        var stringDate: Date? = null
        try {
            stringDate = SimpleDateFormat("dd/MM/yyyy HH:mm").parse(dateTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val prefs = Prefs.getPreferences()
        if (prefs != null) {
            // An unset preference counts as false, so the default output is the 12-hour form:
            // "14:30" becomes "02:30 PM" in an English locale.
            df = if (prefs.getBoolean("is24HourFormat", false))
                SimpleDateFormat("HH:mm") else  // 24 hour clock
                SimpleDateFormat("hh:mm a")  // 12 hour clock
            formattedDate = df.format(stringDate!!)
        } else Logger2.log(
            "Prefs class not correctly instantiated. Please call Builder.setContext().build() " +
                    "in the Application class onCreate."
        )
        // Returns null when Prefs has no preferences, so callers must handle a null result.
        return formattedDate
    }

    @JvmStatic
    fun downloadAzan(context: Context, downloadUrl: String, listener: DownloadCallback) {
        // Both the final file and its ".tmp" twin are named after the last segment of the URL
        // path. For a path ending "/a.mp3" they are "a.mp3" and "a.mp3.tmp" in this directory.
        val mainDir = "/data/data/${context.packageName}/files/audio/azan/"
        val directory = File(mainDir)
        val tempPathō = "$mainDir${File(URI(downloadUrl).path).name}.tmp"
        val tempPath = File(tempPathō)
        val suggestedPath = "$mainDir${File(URI(downloadUrl).path).name}"
        val suggestedFile = File(suggestedPath)

        // Clears any earlier temp or finished file before starting, so even a completed copy is
        // deleted and downloaded again.
        if (!directory.exists()) directory.mkdirs()
        if (tempPath.exists()) tempPath.delete()
        if (suggestedFile.exists()) suggestedFile.delete()

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connected: Boolean

        // On API 29 and above, only a cellular, Wi-Fi or Ethernet transport on the active network
        // counts as connected. Older versions fall back to NetworkInfo.isConnected.
        if (Build.VERSION.SDK_INT >= 29) {
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            connected = capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            connected = networkInfo != null && networkInfo.isConnected
        }

        // Returns before building any dialog or task, so kDownloader and activeDownloadId keep
        // their previous values.
        if (!connected) {
            Toast.makeText(context, context.getString(R.string.error), Toast.LENGTH_SHORT).show()
            return
        }

        // Requires the application object to be App with a non-null downloadManager; otherwise the
        // cast or the !! throws.
        kDownloader = (context.applicationContext as App).downloadManager!!
        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.dialog_downloaderz, null, true)

        val mkBuilder = MaterialAlertDialogBuilder(context, 0)
        mkBuilder.setView(dialogView)
        // Back presses and outside touches cannot dismiss the dialog, so the cancel button is the
        // only way the user can close it.
        mkBuilder.setCancelable(false)

        val mkDialog = mkBuilder.create()
        val progressBar = dialogView.findViewById<LinearProgressIndicator>(R.id.progressbar)
        val title = dialogView.findViewById<TextView>(R.id.txt_title)
        val content = dialogView.findViewById<TextView>(R.id.txt_content)
        val progressText = dialogView.findViewById<TextView>(R.id.txt_progress)
        val byteText = dialogView.findViewById<TextView>(R.id.txt_byte)
        val btnCancel = dialogView.findViewById<MaterialButton>(R.id.btn_cancel)
        val btnTryAgain = dialogView.findViewById<MaterialButton>(R.id.btn_try)
        btnTryAgain.visibility = View.GONE

        progressBar.progress = 0
        progressBar.max = 100

        val tempPathx = directory.path
        val fileName = File(URI(downloadUrl).path).name
        // Used only as input to the hash. Combining the URL, directory and file name makes the
        // same URL produce the same id on every call.
        val fileUrl = "$downloadUrl${File.separator}$tempPathx${File.separator}$fileName"
        val fileHash: String

        try {

            // The MD5 hex string is reduced to an Int with String.hashCode, and that Int becomes
            // the task id and the key in session.tasks.
            val md = MessageDigest.getInstance("MD5")
            val digest = md.digest(fileUrl.toByteArray(charset("UTF-8")))
            val sb = StringBuilder(digest.size * 2)

            for (b in digest) {
                if (b < 0x10) sb.append('0')
                sb.append(Integer.toHexString(b.toInt()))
            }

            fileHash = sb.toString()

        } catch (e: NoSuchAlgorithmException) {
            // MD5 and UTF-8 must exist on every Java platform, so these branches only convert the
            // checked exceptions into unchecked ones.
            throw RuntimeException("NoSuchAlgorithmException", e)
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException("UnsupportedEncodingException", e)
        }

        val urlId = fileHash.hashCode()
        val task = DownloadTask(
            id = urlId, url = downloadUrl, path = tempPathx, filename = fileName,
        )

        title.text = "Download"
        content.text = "..."

        // These casts assume the session is a DownloadSession, its database an AzkarDatabase and
        // that database's helper a CoroutineScope. Any other type throws ClassCastException.
        val session = kDownloader.session as DownloadSession

        /**
         * Adds download views
         */
        task.views = DownloadProgressViews(
            btnTryAgain, content, progressBar, progressText, byteText,
            content, progressBar, progressText, byteText,
            btnTryAgain, content, progressBar, progressText, byteText,
            mkDialog, suggestedFile, listener
        )

        //Adds to the download manager
        session.tasks.put(urlId, task)
        val database = session.database as AzkarDatabase
        // The job runs in the database helper's scope, not in any UI scope, and is kept on the
        // task afterwards.
        val job = CoroutineLauncher.launch(
            coroutineScope = database.helper as CoroutineScope,
            block = DownloadJob(database, task = task)
        )
        task.job = job
        // Recorded only after the job has launched, so the cancel listener always refers to a task
        // that is already running.
        activeDownloadId = urlId

        //Adds listeners to try again and cancel buttons
        btnTryAgain.setOnClickListener(
            AudioActionClickListener(
                context, btnTryAgain, progressBar, progressText, byteText, 1
            )
        )

        // Cancelling fires the cancel listener, so this button closes the dialog and cancels the
        // download.
        btnCancel.setOnClickListener { mkDialog.cancel() }

        mkDialog.show()
        mkDialog.setOnCancelListener(DownloadCancelListener())
    }

    /**
     * The highest set bit divided by 10 selects the power of 1024. For 1536 the top bit is 10, so
     * exp is 1 and the result is "1.5 KB". Values below 1024, including negatives, print as plain
     * bytes. Locale.ENGLISH keeps the decimal point as '.' on every device.
     */
    fun formatBytes(bytes: Long): String {
        val unit = 1024
        if (bytes < unit) return "$bytes B"
        val exp = (63 - java.lang.Long.numberOfLeadingZeros(bytes)) / 10
        return String.format(
            Locale.ENGLISH,
            "%.1f %sB",
            bytes / (1L shl exp * 10).toDouble(),
            " KMGTPE"[exp]
        )
    }

    /**
     * Returns a color corresponding to a color in between the two color parameters
     *
     * @param ratio  A value between 0 and 1 indicating how much of color2 's blended
     * with color1 . If the ratio is 0, color1 is 100 percent. A
     * ratio of 1 will use 100 percent color2 .
     * @param color1 The first color to use (when ratio is 0).
     * @param color2 The second color to use (when ratio is 1).
     * @return The blended color.
     */
    @JvmStatic
    fun blendColors(ratio: Float, color1: Int, color2: Int): Int {
        // Each channel is interpolated linearly and then truncated. For example, at ratio 0.5 an
        // alpha of 255 blended with 0 gives 127.5, which becomes 127.
        val inverseRatio = 1 - ratio
        val a = Color.alpha(color1) * inverseRatio + Color.alpha(color2) * ratio
        val r = Color.red(color1) * inverseRatio + Color.red(color2) * ratio
        val g = Color.green(color1) * inverseRatio + Color.green(color2) * ratio
        val b = Color.blue(color1) * inverseRatio + Color.blue(color2) * ratio
        return Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt())
    }

    /**
     * Position 0 is the centred page and ±1 is one page away. Within that range scale drops as
     * 1-|position| but never below 0.2, and alpha never below 0.5. At 0.5 both equal 0.5; at 0.9
     * scale is held at 0.2 and alpha at 0.5. Pages farther out are hidden.
     */
    override fun transformPage(page: View, position: Float) {
        when {
            position < -1 -> page.alpha = 0f

            position <= 1 -> {
                page.scaleX = (1f - abs(position)).coerceAtLeast(0.2f)
                page.scaleY = (1f - abs(position)).coerceAtLeast(0.2f)
                page.alpha = (1f - abs(position)).coerceAtLeast(0.5f)
            }

            else -> page.alpha = 0f
        }
    }
}
