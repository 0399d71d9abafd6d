/* Stand-in for Glide's RequestListener (shrunk name): a = onLoadFailed, g = onResourceReady. */
package k8;

public interface f_2 {
    void a(u7.s_2 error, Object model, l8.b_2 target);

    void g(Object resource, Object model, l8.b_2 target, int source);
}
