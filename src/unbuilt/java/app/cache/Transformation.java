package app.cache;

import resource.Resource;

import android.content.Context;

/**
 * Transforms a resource to the given size.
 */
public interface Transformation extends Key {
    /**
     * Because this extends Key, a transformation also takes part in equality and the disk cache
     * digest.
     */
    Resource<?> transform(
            Context context,
            Resource<?> resource,
            int outWidth,
            int outHeight
    );
}
