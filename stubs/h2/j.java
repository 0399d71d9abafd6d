// Stand-in for a Media3 DRM session id (shrunk name).
package h2;

public final class j {
}
