/*
 * Holds what thumbnail loading needs: an item list, a ThumbnailQuery, the fileCache and a
 * ContentResolver. It does nothing beyond storing them.
 */
package app.thumbnail;

import P3.f_2;

import android.content.ContentResolver;

import java.util.ArrayList;

public final class ThumbnailLoader {

    public final ThumbnailQuery thumbnailQuery;

    public final f_2 fileCache;

    public final ContentResolver resolver;

    /**
     * The list reference is stored as given, so later changes the caller makes to it are visible
     * through this field.
     */
    public final ArrayList items;

    public ThumbnailLoader(final ArrayList items, final ThumbnailQuery thumbnailQuery, final f_2 fileCache, final ContentResolver resolver) {
        this.thumbnailQuery = thumbnailQuery;
        this.fileCache = fileCache;
        this.resolver = resolver;
        this.items = items;
    }
}
