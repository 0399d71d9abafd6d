// Stand-in for Media3's MimeTypes (shrunk name).
package z1;

public final class m0_2 {
    public static String l(String mimeType) {
        return mimeType;
    }
}
