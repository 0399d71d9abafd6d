package fileserver

import org.junit.rules.ExternalResource

/**
 * Runs the stand-in file server (stubs/fileserver) around each test: `@get:Rule val server = FileServerRule()`.
 * `server.stop()` takes it down inside a test, to reach the error paths.
 */
class FileServerRule : ExternalResource() {
    override fun before() {
        FileServer.start()
    }

    override fun after() = stop()

    fun stop() = FileServer.stop()
}
