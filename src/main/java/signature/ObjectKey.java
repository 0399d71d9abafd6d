/*
 * Glide Key built from any non-null object. The digest uses the object's toString bytes in
 * Key.CHARSET, while equality and hash defer to the object itself.
 */
package signature;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Key;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object o) {
        // Rejecting null here keeps the later toString, equals and hashCode calls from failing.
        Preconditions.checkNotNull(o, "Argument must not be null");
        this.object = o;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Two objects that are unequal but print the same text give the same digest.
        messageDigest.update(object.toString().getBytes(Key.CHARSET));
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
