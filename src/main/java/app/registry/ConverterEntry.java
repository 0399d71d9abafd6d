package app.registry;

import codec.Converter;

/**
 * Links a source type to a target type through the converter between them.
 */
public final class ConverterEntry {
    public final Class sourceType;
    public final Class targetType;
    public final Converter converter;

    public ConverterEntry(Class sourceType, Class targetType, Converter converter) {
        this.sourceType = sourceType;
        this.targetType = targetType;
        this.converter = converter;
    }
}
