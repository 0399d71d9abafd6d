// Stand-in for Media3 MediaSession.ControllerInfo (renamed).
package app.surface;

public class ControllerRef {
}
