/* Stand-in for Glide's ResourceDecoderRegistry.Entry: its data and resource classes. */
package j8;

public class c_2 {
    public Class<?> a;
    public Class<?> b;
}
