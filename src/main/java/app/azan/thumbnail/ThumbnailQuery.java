/*
 * Looks up the stored file path of a thumbnail for a media content URI through the
 * ContentResolver, choosing the image or the video thumbnail table by the kind fixed at
 * construction.
 */
package app.azan.thumbnail;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ThumbnailQuery {

    public final int kind;
    public static final String[] projection = new String[]{"_data"};
    public static final String[] projection2 = new String[]{"_data"};

    public final ContentResolver resolver;

    public ThumbnailQuery(ContentResolver resolver, int kind) {
        this.kind = kind;
        this.resolver = resolver;
    }

    public final Cursor queryThumbnail(Uri uri) {
        // Kind 0 searches image thumbnails; any other value, negatives included, falls through to
        // the video table.
        switch (this.kind) {
            case 0: {
                // The URI's last path segment is taken as the media id, e.g. a URI ending in /42
                // matches image_id 42; the returned Cursor may be null and must be closed by the
                // caller.
                String[] selectionArgs = {uri.getLastPathSegment()};
                String selection = "kind = 1 AND image_id = ?";
                Uri uri2 = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
                return this.resolver.query(uri2, projection, selection, selectionArgs, null);
            }
            default: {
                String[] selectionArgs = {uri.getLastPathSegment()};
                String selection = "kind = 1 AND video_id = ?";
                Uri uri2 = MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI;
                return this.resolver.query(uri2, projection2, selection, selectionArgs, null);
            }
        }
    }
}
