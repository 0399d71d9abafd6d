// Stand-in for Media3's MimeTypes (shrunk name); b gives the encoding of a mime type.
package z1;

public final class m0_2 {
    public static String l(String mimeType) {
        return mimeType;
    }

    public static int b(String mimeType, String codecs) {
        // Gives 0 here for every mime type.
        return 0;
    }
}
