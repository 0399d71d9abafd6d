// Stand-in for the Glide type (renamed) that GlideContext (com.bumptech.glide.g_2) holds as its BitmapPool.
package pool;

public class BitmapPool {
}
