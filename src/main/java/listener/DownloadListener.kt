/*
 * Two callbacks, each given a Context, that the zikr download calls.
 */
package listener

/** What the zikr audio download reports to its caller: start it again, or it is done and unzipped. */
interface DownloadListener {
    fun onDownloadRequested(context: android.content.Context)
    fun onDownloadDone(context: android.content.Context)
}
