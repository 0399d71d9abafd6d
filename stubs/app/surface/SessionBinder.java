// Stand-in for Media3's IMediaSession (internal binder interface, renamed) and the legacy stub whose session core
// TaskDispatcher's kind 5 reads (the shrunk name stands for both).
package app.surface;

public class SessionBinder {
    public SessionCore core;
}
