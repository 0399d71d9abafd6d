// Stand-in for Media3's MediaItem (shrunk name).
package z1;

public final class MediaItem {
}
