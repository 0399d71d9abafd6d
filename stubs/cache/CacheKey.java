// Stand-in for Glide's Key (renamed, its updateDiskCacheKey named updateDigest).
package cache;

import java.security.MessageDigest;

public interface CacheKey extends com.bumptech.glide.load.Key {
    void updateDigest(MessageDigest messageDigest);

    @Override
    default void updateDiskCacheKey(MessageDigest messageDigest) {
        updateDigest(messageDigest);
    }
}
