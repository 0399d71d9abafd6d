/* Stand-in for Media3's MimeTypes; b gives the encoding of a mime type. */
package z1;

public final class m0_2 {
    public static int b(String mimeType, String codecs) {
        return 0;
    }
}
