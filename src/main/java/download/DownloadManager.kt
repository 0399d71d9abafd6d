/*
 * Has a single method, so a Kotlin lambda can stand in for it.
 */
package download

/** Receives the compass heading (azimuth, degrees clockwise from north, 0-360) from QiblaSensorListener. */
fun interface DownloadManager {
    fun onAzimuthChanged(azimuth: Float)
}
