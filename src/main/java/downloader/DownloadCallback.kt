/*
 * One no-argument callback; a Kotlin lambda converts to it.
 */
package downloader

/** Called on the main thread once a file downloaded through DownloadDialog.downloadAzan is in place. */
fun interface DownloadCallback {
    fun invoke()
}
