package app.obbefen.muslim

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [cond] holds (work posted back from other threads), at most [timeoutMs]. */
fun waitFor(timeoutMs: Long = 5000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (cond() || System.currentTimeMillis() > end) return
        Thread.sleep(20)
    }
}

/**
 * The app names its files by the device path /data/data/<package>/ (databases/, files/): during a
 * test that path leads to the app's data folder of this test (Robolectric makes one per test).
 * `@get:Rule val dataDir = AppDataDirRule()`. Needs write access to /data (CI runs as root). The
 * path is one for the whole machine, so a lock file keeps test JVMs running at the same time (other
 * checkouts) from pointing it elsewhere during a test.
 */
class AppDataDirRule : org.junit.rules.ExternalResource() {
    private val link = java.nio.file.Paths.get("/data/data/app.obbefen.muslim")
    private var lockChannel: java.nio.channels.FileChannel? = null
    private var lock: java.nio.channels.FileLock? = null

    override fun before() {
        java.nio.file.Files.createDirectories(link.parent)
        lockChannel = java.nio.channels.FileChannel.open(
            link.resolveSibling(".app.obbefen.muslim.lock"),
            java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.WRITE
        )
        lock = lockChannel!!.lock()
        val dataDir = org.robolectric.RuntimeEnvironment.getApplication().dataDir.toPath()
        java.nio.file.Files.createDirectories(dataDir.resolve("databases"))
        java.nio.file.Files.deleteIfExists(link)
        java.nio.file.Files.createSymbolicLink(link, dataDir)
    }

    override fun after() {
        java.nio.file.Files.deleteIfExists(link)
        lock?.release()
        lockChannel?.close()
    }
}
