// Stand-in for Media3 SessionResult (renamed).
package app.surface;

public class SessionResult {
    public SessionResult(int resultCode) {
    }
}
