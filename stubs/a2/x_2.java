// Stand-in for Media3's SonicAudioProcessor (shrunk name).
package a2;

public final class x_2 extends r {
    public int b;
    public float c, d;
    public o_2 e, f, g, h;
    public java.nio.ByteBuffer k, l;
}
