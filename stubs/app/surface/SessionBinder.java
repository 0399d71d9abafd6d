// Stand-in for Media3 MediaSessionLegacyStub (renamed).
package app.surface;

public class SessionBinder {
    public SessionCore core;
}
