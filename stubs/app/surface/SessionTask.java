// Stand-in for Media3's MediaSessionStub.SessionTask (internal): a call run on the session for one controller; the
// shrunk name also stands for the legacy stub's result task (TaskDispatcher) and DispatchingCallback's chained task.
package app.surface;

public interface SessionTask {
    default Object run(SessionImpl session, ControllerInfo controller, int sequence) {
        return null;
    }

    default Object run(SessionImpl session, SessionController controller, int sequence) {
        return null;
    }

    default void notifyResult(ControllerRef controller) {
    }
}
