// Stand-in for the coroutine downloader's HTTP client (KDownloader-like library): one connection,
// asking for the rest of the file when part of it is already there.
package http

import download.DownloadTask
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class HttpClient {
    @JvmField var connection: HttpURLConnection? = null

    fun connect(task: DownloadTask) {
        connection?.disconnect()
        val conn = URL(task.url).openConnection() as HttpURLConnection
        conn.connectTimeout = 20_000
        conn.readTimeout = 20_000
        if (task.downloadedBytes > 0) conn.setRequestProperty("Range", "bytes=${task.downloadedBytes}-")
        connection = conn
    }

    fun length(): Long = connection?.contentLengthLong ?: -1L

    fun contentLength(): Long = length().coerceAtLeast(0L)

    fun openStream(): InputStream? = connection?.inputStream
}
