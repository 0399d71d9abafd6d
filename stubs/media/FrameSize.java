// Stand-in for Media3's VideoSize (renamed).
package media;

public final class FrameSize {
    public static final FrameSize UNKNOWN = new FrameSize();
}
