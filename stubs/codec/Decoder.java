// Stand-in for Glide's ResourceEncoder (renamed) as its registry entry holds it.
package codec;

public interface Decoder<T> extends com.bumptech.glide.load.ResourceEncoder<T> {
}
