// Stand-in for Glide's BitmapDrawable transcoder (shrunk name).
package app.download;

public class r {
    public u7.w_2 d(u7.w_2 resource, s7.h_2 options) {
        return resource;
    }
}
