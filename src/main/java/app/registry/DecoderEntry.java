package app.registry;

import codec.Decoder;

/**
 * Pairs a type with its decoder.
 */
public final class DecoderEntry {
    public final Class type;
    public final Decoder decoder;
    public DecoderEntry(Class type,Decoder decoder) {
        this.type=type;
        this.decoder=decoder;
    }
}
