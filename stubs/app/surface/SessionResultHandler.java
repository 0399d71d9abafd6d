// Stand-in for Media3 MediaSessionStub's result handler (renamed).
package app.surface;

public interface SessionResultHandler {
}
