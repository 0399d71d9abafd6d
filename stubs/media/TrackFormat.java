// Stand-in for Media3 Format as DRM code uses it (renamed).
package media;

public class TrackFormat {
}
