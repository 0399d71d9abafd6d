// Stand-in for Media3's lambda that tells a remote session the new surface size (internal, renamed).
package app.surface;

public final class SurfaceSizeTask implements RemoteCallback {
    public final int width, height, kind;
    public final Object owner;

    public SurfaceSizeTask(int width, int height, int kind, Object owner) {
        this.width = width;
        this.height = height;
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Empty here, so no surface size reaches the session.
     */
    @Override
    public void deliver(SessionBinder data, int code) {
    }
}
