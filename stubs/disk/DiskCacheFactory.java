// Stand-in for the Glide type (renamed) that GlideContext (com.bumptech.glide.g_2) holds as its DiskCacheFactory.
package disk;

public class DiskCacheFactory {
}
