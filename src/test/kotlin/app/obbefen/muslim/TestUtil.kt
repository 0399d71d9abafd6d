/*
 * Shared test helpers. waitFor pumps the main looper until a condition holds, for results that
 * background threads post back. AppDataDirRule points the app's per-test data folder at the fixed
 * device path the app uses, and holds a machine-wide file lock while a test owns that path. Its
 * before() and after() calls pair up around each test, and after() also runs when before() fails
 * part way.
 */
package app.obbefen.muslim

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [cond] holds (work posted back from other threads), at most [timeoutMs]. */
fun waitFor(timeoutMs: Long = 5000, cond: () -> Boolean) {
    // The deadline is fixed once, so the cost of running cond() counts toward the timeout.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        // On timeout this returns without failing, so each caller asserts the condition again
        // afterward to report it.
        if (cond() || System.currentTimeMillis() > end) return
        // The short sleep gives other threads time to finish and post their results before the
        // next idle.
        Thread.sleep(20)
    }
}

/**
 * The app names its files by the device path /data/data/<package>/ (databases/, files/): during a
 * test that path is a real folder and the app's data folder of this test (Robolectric makes one
 * per test) leads to it, so the path stays canonical (the unzip steps compare canonical paths).
 * `@get:Rule val dataDir = AppDataDirRule()`. Needs write access to /data (CI runs as root). The
 * path is one for the whole machine, so a lock file keeps test JVMs running at the same time (other
 * checkouts) from using it during a test.
 */
class AppDataDirRule : org.junit.rules.ExternalResource() {
    private val real = java.io.File("/data/data/app.obbefen.muslim")
    /**
     * The channel stays open for as long as the lock is held, and closing it in after() ends the
     * lock.
     */
    private var lockChannel: java.nio.channels.FileChannel? = null
    private var lock: java.nio.channels.FileLock? = null

    override fun before() {
        // The lock file is created in the parent folder, so that folder has to exist before the
        // channel opens.
        java.nio.file.Files.createDirectories(real.toPath().parent)
        lockChannel = java.nio.channels.FileChannel.open(
            real.toPath().resolveSibling(".app.obbefen.muslim.lock"),
            java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.WRITE
        )
        // Blocks until any other JVM holding the lock releases it in after(), so only one test at
        // a time uses the shared path.
        lock = lockChannel!!.lock()
        try {
            val dataDir = org.robolectric.RuntimeEnvironment.getApplication().dataDir
            // a link or a folder left there (an earlier run, or one without this rule) goes first
            if (java.nio.file.Files.isSymbolicLink(real.toPath())) java.nio.file.Files.delete(real.toPath())
            real.deleteRecursively()
            java.io.File(real, "databases").mkdirs()
            // what the app wrote before the test body (preferences) moves along
            dataDir.listFiles()?.forEach { it.copyRecursively(java.io.File(real, it.name), overwrite = true) }
            dataDir.deleteRecursively()
            // createSymbolicLink fails if the path exists, so the app's folder is deleted on the
            // line above first.
            java.nio.file.Files.createSymbolicLink(dataDir.toPath(), real.toPath())
        } catch (e: Exception) {
            // JUnit's ExternalResource runs after() only when before() succeeded, so a failure
            // here releases the lock itself before rethrowing.
            after()
            throw e
        }
    }

    override fun after() {
        // The folder is emptied before the lock is released, so the next JVM to take the lock
        // never sees this test's files.
        real.deleteRecursively()
        lock?.release()
        lockChannel?.close()
        lock = null
        lockChannel = null
    }
}
