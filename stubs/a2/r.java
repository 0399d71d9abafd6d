// Stand-in for Media3's AudioProcessor (shrunk name).
package a2;

public abstract class r {
    public static final java.nio.ByteBuffer a = java.nio.ByteBuffer.allocate(0);
}
