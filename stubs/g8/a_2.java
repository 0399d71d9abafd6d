// Stand-in for Glide's ResourceTranscoder (shrunk name).
package g8;

public interface a_2 {
    u7.w_2 d(u7.w_2 resource, s7.h_2 options);
}
