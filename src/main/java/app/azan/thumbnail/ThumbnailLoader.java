/*
 * Holds the inputs for thumbnail work (the item list, a ThumbnailQuery, an ImageLoader and a
 * ContentResolver), all set once in the constructor and exposed as public final fields, with no
 * methods of its own.
 */
package app.azan.thumbnail;

import android.content.ContentResolver;

import image.ImageLoader;

import java.util.ArrayList;

public final class ThumbnailLoader {

    public final ContentResolver resolver;

    public final ThumbnailQuery query;

    public final ImageLoader imageLoader;

    public final ArrayList items;

    public ThumbnailLoader(ArrayList azanItems, ThumbnailQuery thumbnailQuery,
                           ImageLoader imageLoader, ContentResolver contentResolver) {
        this.query = thumbnailQuery;
        this.imageLoader = imageLoader;
        this.resolver = contentResolver;
        this.items = azanItems;
    }
}
