// Stand-in for Media3 MediaSessionStub.SessionTask and the legacy stub's session task (renamed).
package app.surface;

public interface SessionTask {
    default Object run(SessionImpl session, SessionController controller, int sequence) {
        return null;
    }

    default void notifyResult(ControllerRef controller) {
    }
}
