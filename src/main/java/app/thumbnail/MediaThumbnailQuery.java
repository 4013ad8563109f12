/*
 * Looks up the mini thumbnail for one media item through the ContentResolver. It uses the image or
 * the video thumbnail table according to mediaKind and returns the resolver's cursor over the DATA
 * column.
 */
package app.thumbnail;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class MediaThumbnailQuery implements ThumbnailQuery {
    /**
     * Both projections ask only for the DATA column, so callers read the thumbnail path from
     * column 0.
     */
    public static final String[] imageProjection = {MediaStore.MediaColumns.DATA};
    public static final String[] videoProjection = {MediaStore.MediaColumns.DATA};

    // 0 looks up image thumbnails, any other value video thumbnails.
    public final int mediaKind;

    public final ContentResolver resolver;

    public MediaThumbnailQuery(ContentResolver resolver, int mediaType) {
        mediaKind = mediaType;
        this.resolver = resolver;
    }

    @Override
    public Cursor query(Uri uri) {
        switch (mediaKind) {
            case 0:
                // The item id is the Uri's last path segment, bound through the ? placeholder. For
                // a Uri ending in 42, the query asks for MINI_KIND rows whose IMAGE_ID is 42.
                String[] selectionArgs = {uri.getLastPathSegment()};
                return resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, imageProjection, MediaStore.Images.Thumbnails.KIND + " = " + MediaStore.Images.Thumbnails.MINI_KIND + " AND " + MediaStore.Images.Thumbnails.IMAGE_ID + " = ?", selectionArgs, null);

            default:
                String[] videoselectionArgs = {uri.getLastPathSegment()};
                return resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, videoProjection, MediaStore.Video.Thumbnails.KIND + " = " + MediaStore.Video.Thumbnails.MINI_KIND + " AND " + MediaStore.Video.Thumbnails.VIDEO_ID + " = ?", videoselectionArgs, null);
        }
    }
}
