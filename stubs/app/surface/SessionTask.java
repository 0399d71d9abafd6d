// Stand-in for Media3's MediaSessionStub.SessionTask (internal): a call run on the session for one controller.
package app.surface;

public interface SessionTask {
    Object run(SessionImpl session, ControllerInfo controller, int sequence);
}
