// Stand-in for the coroutine downloader's settings (KDownloader-like library): connection timeouts.
package settings

class DownloadSettings {
    @JvmField var connectTimeout: Int = 20_000
    @JvmField var readTimeout: Int = 20_000
}
