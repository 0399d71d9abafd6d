// Stand-in for the coroutine downloader's task listener (KDownloader-like library).
package download

interface DownloadListener {
    fun onStart()
    fun onProgress(percent: Int, downloaded: Long, total: Long)
    fun onPaused()
    fun onCompleted()
    fun onError(error: String)
}
