/*
 * Downloads one file from a fixed URL into the app's files/zikr directory while a non-cancelable
 * bottom sheet shows progress and offers a cancel button. Each entry point does the following in
 * order: it deletes a leftover .tmp file, checks for an active network, and builds the sheet,
 * sharing it and its views through Ref holders. It then creates a queue with an OkHttp connector
 * and enqueues one request whose DownloadListener updates that sheet. download() takes any file
 * name, while downloadWithDialog() always fetches azkar_mid.zip and also closes a sheet the caller
 * passes in. The companion holds a retry prompt and the byte formatter used for the progress text.
 */
package app.download2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import listeners.DialogActionListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.downloader.DownloadRequest
import app.downloader.DownloadRequestBuilder
import app.downloader.OkHttpConnector
import download2.Priority
import app.obbefen.muslim.R
import app.surface.ActionCallback
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import java.io.File
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref
import okhttp3.OkHttpClient

class ZikrDownloader {

    companion object {

        /**
         * setCancelable(false) stops back presses and outside taps from closing the alert, so it
         * only ends through its buttons. The positive button hands the downloader and file name to
         * DialogActionListener.
         */
        @JvmStatic
        fun showRetryDialog(downloader: ZikrDownloader, context: Context, fileName: String) {

            val builder = MaterialAlertDialogBuilder(
                context,
                R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog
            ).setTitle(context.getString(R.string.error))
            builder.setPositiveButton(
                context.getString(R.string.tryagain),
                DialogActionListener(downloader, context, fileName, 1))
            builder.setNegativeButton(
                context.getString(R.string.cancelz),
                NoOpDialogClickListener(0)
            )
            builder.setCancelable(false)
            builder.show()
        }

        /**
         * Units step by powers of 1000, picked from the decimal exponent. For 1536, log10 is about
         * 3.19, so e = 3 and power = 1, and 1536/10^3 = 1.536 formats as "1.5 k". Values under
         * 1000 have e < 3 and come back as grouped integers, such as "999". For 0, log10 is
         * -Infinity, and toInt makes e Int.MIN_VALUE, so the result is "0". Long's largest value
         * has e = 18 and power = 6, so the size check always passes for positive input.
         */
        @JvmStatic
        fun formatBytes(downloader: ZikrDownloader, bytes: Long): String {
            val symbols = charArrayOf(' ', 'k', 'm', 'g', 't', 'p', 'e')
            val value = bytes.toDouble()
            val e = Math.floor(Math.log10(value)).toInt()
            val power = e / 3
            return if (e >= 3 && power < symbols.size) {
                val pre = DecimalFormat("#0.0")
                val scale = Math.pow(10.0, (power * 3).toDouble())
                val formatted = pre.format(value / scale)
                "$formatted ${symbols[power]}"
            } else {
                val intDec = DecimalFormat("#,##0")
                intDec.format(bytes)
            }

        }
    }

    fun download(context: Context, fileName: String) {

        // The .tmp path is the one that the cancel button and CancelAction receive. targetFile is
        // what the listener passes to FileTask.
        val tmpFile = File(
            "/data/data/${context.packageName}/files/zikr/$fileName${".tmp"}"
        )
        val targetFile = File(
            "/data/data/${context.packageName}/files/zikr/$fileName"
        )
        val targetDir = "/data/data/${context.packageName}/files/zikr/"
        val url = "https://downloads.example/zekr/ogg/$fileName"
        val parallelism = 8
        // This runs before the network check, so a stale .tmp is removed even when the method then
        // returns for lack of a connection.
        if (tmpFile.exists()) {
            tmpFile.delete()

        }

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On API 29 and up, a network counts only with cellular, Wi-Fi or Ethernet transport.
        // Older versions use NetworkInfo.isConnected. Having no active network gives false in both
        // branches.
        val connected = if (Build.VERSION.SDK_INT >= 29) {
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            if (capabilities != null) {
                (capabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                ) || capabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI
                ) || capabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_ETHERNET
                ))
            } else false
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo?.isConnected ?: false
        }
        // Only a toast is shown here, and no sheet, queue or request is created.
        if (!connected) {
            Toast.makeText(
                context,
                R.string.internet,
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // All three holders are filled before the request is enqueued, because the listeners read
        // them on callbacks.
        val dialogRef = Ref.ObjectRef<BottomSheetDialog>()
        val statusRef = Ref.ObjectRef<TextView>()
        val progressRef = Ref.ObjectRef<LinearProgressIndicator>()
        dialogRef.element = BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_downloader, null, true)
        dialogRef.element?.setContentView(view)
        // With back and outside taps disabled, the cancel button and a failure are the ways the
        // sheet closes.
        dialogRef.element?.setCancelable(false)
        progressRef.element = view.findViewById(R.id.progressbar)
        val titleView = view.findViewById<TextView>(R.id.txt_title)
        statusRef.element = view.findViewById(R.id.txt_content)
        val imageview = view.findViewById<MaterialButton>(R.id.btn_negative)
        // A max of 100 matches the whole-number percent that onProgress writes.
        progressRef.element!!.max = 100
        imageview.visibility = View.VISIBLE
        val action = tmpFile
        // Dialog.cancel() runs the cancel listener set below, so a tap also reaches CancelAction.
        imageview.setOnClickListener(CancelDownloadListener( action,dialogRef,  1))
        // A new queue and OkHttpClient are built on each call. The same parallelism value also
        // becomes the request's connection count.
        val downloadQueue = androidx.recyclerview.widget.d_2().also {
            it.v = context
            it.w =  OkHttpConnector(
                OkHttpClient.Builder().build())
            it.u = parallelism
            it.x_3 = ActionCallback(
                this, 27
            )
            it.y = targetDir
        }.g()

           val builder = DownloadRequestBuilder().also {
               it.setUrl(url)
               it.requestId = 1001
               it.connectionCount = parallelism
               it.prepare()
               it.priority = Priority.HIGH
               it.listener = DownloadListener(this,dialogRef, context, statusRef, progressRef, targetFile, targetDir, fileName)
       }
        val request = DownloadRequest(builder)
        downloadQueue.enqueue(request)
        // The listener is attached before show(), so each cancel of the visible sheet, whether
        // from the button or from onFailure, hands the request, queue and .tmp file to
        // CancelAction.
        dialogRef.element?.setOnCancelListener(CancelAction ( request, downloadQueue, tmpFile, 1))
        dialogRef.element?.show()

    }



    /**
     * Same steps as download() with the name fixed to azkar_mid.zip. It differs in passing
     * ActionCallback 26 instead of 27, passing kind 0 instead of 1, and using the listener
     * constructor that keeps the caller's sheet.
     */
    fun downloadWithDialog(context: Context, dialog: BottomSheetDialog) {

        val fileName = "azkar_mid.zip"
        val tmpFile = File(
            "/data/data/${context.packageName}/files/zikr/$fileName${".tmp"}"
        )
        val targetFile = File(
            "/data/data/${context.packageName}/files/zikr/$fileName"
        )
        val targetDir = "/data/data/${context.packageName}/files/zikr/"
        val url = "https://downloads.example/zekr/ogg/$fileName"
        val parallelism = 8

        if (tmpFile.exists()) {
            tmpFile.delete()

        }

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connected = if (Build.VERSION.SDK_INT >= 29) {
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            if (capabilities != null) {
                (capabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                ) || capabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI
                ) || capabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_ETHERNET
                ))
            } else false
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo?.isConnected ?: false
        }
        if (!connected) {
            Toast.makeText(
                context,
                R.string.internet,
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        val dialogRef = Ref.ObjectRef<BottomSheetDialog>()
        val statusRef = Ref.ObjectRef<TextView>()
        val progressRef = Ref.ObjectRef<LinearProgressIndicator>()
        dialogRef.element = BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_downloader, null, true)
        dialogRef.element?.setContentView(view)
        dialogRef.element?.setCancelable(false)
        progressRef.element = view.findViewById(R.id.progressbar)
        val titleView = view.findViewById<TextView>(R.id.txt_title)
        statusRef.element = view.findViewById(R.id.txt_content)
        val imageview = view.findViewById<MaterialButton>(R.id.btn_negative)
        progressRef.element!!.max = 100
        imageview.visibility = View.VISIBLE
        val action = tmpFile
        imageview.setOnClickListener(CancelDownloadListener( action,dialogRef,  0))
        val downloadQueue = androidx.recyclerview.widget.d_2().also {
            it.v = context
            it.w =  OkHttpConnector(
                OkHttpClient.Builder().build())
            it.u = parallelism
            it.x_3 = ActionCallback(
                this, 26
            )
            it.y = targetDir
        }.g()

           val builder = DownloadRequestBuilder().also {
               it.setUrl(url)
               it.requestId = 1001
               it.connectionCount = parallelism
               it.prepare()
               it.priority = Priority.HIGH
               it.listener = DownloadListener(this,dialogRef,context, statusRef, progressRef, dialog, targetFile, targetDir)
       }
        val request = DownloadRequest(builder)
        downloadQueue.enqueue(request)

        dialogRef.element?.setOnCancelListener(CancelAction ( request, downloadQueue, tmpFile, 0))

        dialogRef.element?.show()

    }
}
