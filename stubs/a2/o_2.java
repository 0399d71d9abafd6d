// Stand-in for Media3's AudioProcessor.AudioFormat (shrunk name).
package a2;

public final class o_2 {
    public static final o_2 e = new o_2();
}
