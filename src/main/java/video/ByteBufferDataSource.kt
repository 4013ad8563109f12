/*
 * Serves MediaDataSource reads straight from one ByteBuffer, moving its position on each read; the
 * size is the buffer's limit, and close does nothing.
 */
package video

import android.media.MediaDataSource
import java.nio.ByteBuffer

/** A media data source that reads from a byte buffer. */
class ByteBufferDataSource(private val buffer: ByteBuffer) : MediaDataSource() {
    override fun readAt(position: Long, bytes: ByteArray, offset: Int, size: Int): Int {
        // Returning -1 tells the media framework that the end was reached.
        if (position >= buffer.limit()) return -1
        buffer.position(position.toInt())
        val count = minOf(size, buffer.remaining())
        buffer.get(bytes, offset, count)
        return count
    }

    override fun getSize(): Long = buffer.limit().toLong()

    override fun close() {}
}
