// Stand-in for Media3 video frame renderer task (renamed).
package render;

public class RenderTask {
    public Object sink;
}
