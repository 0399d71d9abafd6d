/*
 * Pairs a class with a Glide Encoder in two final fields.
 */
package app.registry;

import com.bumptech.glide.load.Encoder;

public final class TypeEncoderPair {
    public final Class type;
    public final Encoder encoder;

    public TypeEncoderPair(Class type,Encoder encoder) {
        this.type=type;
        this.encoder=encoder;
    }
}
