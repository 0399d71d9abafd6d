package fileserver

import org.junit.rules.ExternalResource

/**
 * Runs the stand-in file server (stubs/fileserver) around each test: `@get:Rule val server = FileServerRule()`.
 * `server.stop()` takes it down inside a test, to reach the error paths; `server.serve(path, body)` answers a
 * path with other content until the test ends, `server.serveHalf(path)` with the first half of its file.
 */
class FileServerRule : ExternalResource() {
    private val served = ArrayList<String>()

    override fun before() {
        FileServer.start()
    }

    override fun after() {
        served.forEach { FileServer.FILES.remove(it) }
        stop()
    }

    fun serve(path: String, body: String) {
        served += path
        FileServer.FILES[path] = body.toByteArray()
    }

    fun serveHalf(path: String) {
        val whole = FileServer.file(path)!!
        served += path
        FileServer.FILES[path] = whole.copyOf(whole.size / 2)
    }

    fun stop() = FileServer.stop()
}
