/*
 * Sets a data source on a MediaExtractor or a MediaMetadataRetriever from untyped data; only the
 * extractor path declares IOException.
 */
package video

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import java.io.IOException

/** Points a media extractor or retriever at a video's data. */
interface MediaInitializer {
    @Throws(IOException::class)
    fun initializeExtractor(extractor: MediaExtractor, data: Any)

    fun initializeRetriever(retriever: MediaMetadataRetriever, data: Any)
}
