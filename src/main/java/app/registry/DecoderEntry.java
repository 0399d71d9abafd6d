/*
 * Pairs a class with a Glide ResourceEncoder, kept in a field named decoder.
 */
package app.registry;

import com.bumptech.glide.load.ResourceEncoder;

public final class DecoderEntry {
    public final Class type;
    public final ResourceEncoder decoder;
    public DecoderEntry(Class type,ResourceEncoder decoder) {
        this.type=type;
        this.decoder=decoder;
    }
}
