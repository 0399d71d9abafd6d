// Stand-in for Glide's Encoder (renamed).
package codec;

public interface Encoder<T> extends com.bumptech.glide.load.Encoder<T> {
}
