/*
 * Glide Key that adds no bytes to the disk cache digest, shared through the single EMPTY instance.
 */
package signature;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key {

    public static final EmptySignature EMPTY = new EmptySignature();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
       
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
