package signature;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import util.HashUtils;

import cache.CacheKey;

/**
 * Cache key that extends another key with an int; both parts feed the digest, equality and hash.
 */
public final class IntPairKey implements CacheKey {
    public final CacheKey key;
    public final int value;
    public IntPairKey( int v, CacheKey i) {
        value=v;
        key =i;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        key.updateDigest(messageDigest);
        // The int is written as 4 big-endian bytes after the inner key's bytes.
        messageDigest.update(ByteBuffer.allocate(Integer.BYTES).putInt(value).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof IntPairKey) {
            IntPairKey other = ((IntPairKey) o);
            return value == other.value && key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return HashUtils.hash(value,key);
    }
}
