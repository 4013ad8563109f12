/*
 * Writes a ByteBuffer's contents to a file and syncs them.
 */
package util

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer

object BufferUtils {
    /** Writes the buffer's bytes, from the start, to the file. */
    @JvmStatic
    @Throws(IOException::class)
    fun toFile(buffer: ByteBuffer, file: File) {
        // Rewinds first, so the bytes up to the limit are written whatever the position was.
        buffer.position(0)
        RandomAccessFile(file, "rw").use { raf ->
            raf.channel.write(buffer)
            raf.channel.force(false)
        }
    }
}
