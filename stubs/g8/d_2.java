// Stand-in for Glide's GifDrawableBytesTranscoder (shrunk name).
package g8;

public class d_2 {
    public u7.w_2 d(u7.w_2 resource, s7.h_2 options) {
        // Gives the resource back unchanged, unlike Glide, which turns the GIF into bytes.
        return resource;
    }
}
