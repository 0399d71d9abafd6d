// Stand-in for Media3 MediaSession.ControllerInfo as a session task gets it (renamed).
package app.surface;

public class SessionController {
}
