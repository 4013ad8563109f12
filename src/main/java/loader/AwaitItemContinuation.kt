/*
 * Reads one stream in call order: an unsigned short, a byte as a Short, bytes into a buffer, or a
 * skip; each call may throw IOException.
 */
package loader

import java.io.IOException

/** Reads an image header byte by byte from a stream (TypedWrapper over an InputStream). */
interface AwaitItemContinuation {
    @Throws(IOException::class)
    fun readUnsignedShort(): Int

    @Throws(IOException::class)
    fun readByteAsShort(): Short

    @Throws(IOException::class)
    fun read(byteCount: Int, buffer: ByteArray): Int

    @Throws(IOException::class)
    fun skip(toSkip: Long): Long
}
