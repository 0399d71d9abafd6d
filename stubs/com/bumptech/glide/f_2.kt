// Stand-in for a shrunk helper class (library internals under a Glide package name): coroutine
// context sums and the coroutine downloader's redirect and rename steps.
package com.bumptech.glide

import download.DownloadTask
import http.HttpClient
import java.io.File
import kotlin.coroutines.CoroutineContext

class f_2(private val context: CoroutineContext) {
    /** context + element */
    fun e(element: CoroutineContext): CoroutineContext = context + element

    companion object {
        @JvmStatic
        fun C(first: CoroutineContext, second: CoroutineContext): f_2 = f_2(first + second)

        /** Follows redirects: reconnects to Location while the answer is 3xx (at most 5 times). */
        @JvmStatic
        fun w(client: HttpClient, task: DownloadTask): HttpClient {
            var hops = 0
            while (hops++ < 5) {
                val code = client.connection?.responseCode ?: return client
                if (code !in 300..399) return client
                val location = client.connection?.getHeaderField("Location") ?: return client
                task.url = java.net.URL(java.net.URL(task.url), location).toString()
                client.connect(task)
            }
            return client
        }

        /** Moves the finished temp file to its final name. */
        @JvmStatic
        fun F(from: String, to: String) {
            val target = File(to)
            if (target.exists()) target.delete()
            File(from).renameTo(target)
        }
    }
}
