// Stand-in for Glide's ResourceTranscoder (renamed).
package codec;

public interface Converter<Z, R> extends com.bumptech.glide.load.resource.transcode.ResourceTranscoder<Z, R> {
}
