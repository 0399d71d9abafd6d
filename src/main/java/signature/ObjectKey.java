package signature;

import java.security.MessageDigest;

import util.Checks;

import cache.CacheKey;

/**
 * Wraps any non-null object; the digest uses its toString while equality uses equals.
 */
public final class ObjectKey implements CacheKey {
    public final Object object;

    public ObjectKey(Object o) {
        Checks.checkNotNull(o, "Argument must not be null");
        this.object = o;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(CacheKey.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }
}
