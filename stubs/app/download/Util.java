// Stand-in for Media3's Util (renamed): its device debug line.
package app.download;

public final class Util {
    public static final String INFO = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
}
