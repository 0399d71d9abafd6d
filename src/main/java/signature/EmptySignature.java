package signature;

import java.security.MessageDigest;

import cache.CacheKey;

/**
 * Shared key that adds no bytes to the digest, for entries with no extra signature.
 */
public final class EmptySignature implements CacheKey {

    public static final EmptySignature EMPTY = new EmptySignature();

    @Override
    public void updateDigest(MessageDigest messageDigest) {
       
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
