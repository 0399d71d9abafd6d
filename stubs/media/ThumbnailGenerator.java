// Stand-in for Media3 session's ConnectedControllersManager (internal): the per-controller command queues.
package media;

public class ThumbnailGenerator {
}
