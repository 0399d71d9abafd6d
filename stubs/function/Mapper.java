// Stand-in for Guava's Function (renamed) as ExoPlayer's Mp4Extractor takes its track modifier.
package function;

public interface Mapper {
    Object apply(Object input);
}
