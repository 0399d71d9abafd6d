// Stand-in for Media3 VideoSize (renamed).
package media;

public class FrameSize {
}
