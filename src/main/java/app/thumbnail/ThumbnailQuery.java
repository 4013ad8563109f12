/*
 * Contract for fetching a thumbnail Cursor for a media Uri, implemented by MediaThumbnailQuery.
 */
package app.thumbnail;

import android.database.Cursor;
import android.net.Uri;

public interface ThumbnailQuery {

    Cursor query(Uri uri);
}
