/*
 * Joins another Glide Key with an int so that cache entries differ by that number. The digest,
 * equality and hash all use both parts.
 */
package signature;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.Key;

public final class IntPairKey implements Key {
    public final Key key;
    public final int value;
    public IntPairKey( int v, Key i) {
        value=v;
        key =i;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
        // The wrapped key's bytes go in first, then the int as four big-endian bytes; for example,
        // 1 adds 00 00 00 01.
        messageDigest.update(ByteBuffer.allocate(Integer.BYTES).putInt(value).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof IntPairKey) {
            IntPairKey other = ((IntPairKey) o);
            // A null key field makes this throw NullPointerException.
            return value == other.value && key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(key, value);
    }
}
