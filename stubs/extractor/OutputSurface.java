// Stand-in for Media3 session's ConnectedControllersManager.ConnectedControllerRecord (internal): one controller's queue state.
package extractor;

public class OutputSurface {
}
