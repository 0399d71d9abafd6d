/*
 * Holds a source class, a target class and the Glide ResourceTranscoder for that pair, all set
 * once in the constructor.
 */
package app.registry;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class ConverterEntry {
    public final Class sourceType;
    public final Class targetType;
    public final ResourceTranscoder converter;

    public ConverterEntry(Class sourceType, Class targetType, ResourceTranscoder converter) {
        this.sourceType = sourceType;
        this.targetType = targetType;
        this.converter = converter;
    }
}
