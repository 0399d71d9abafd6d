// Stand-in for a Media3 video-frame task wrapper (internal).
package video;

public class RenderTask {
    public Delegate delegate;

    public interface Delegate {
        void execute();
    }
}
