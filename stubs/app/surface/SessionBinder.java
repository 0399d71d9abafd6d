// Stand-in for Media3's IMediaSession (internal binder interface, renamed).
package app.surface;

public interface SessionBinder {
}
