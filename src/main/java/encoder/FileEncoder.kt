/*
 * Contract for writing a decoded resource to a file under given options.
 */
package encoder

import java.io.File

/** Writes a decoded resource to a file. */
interface FileEncoder {
    fun encode(data: Any, file: File, options: EncodeOptions): Boolean

    fun encodeStrategy(options: EncodeOptions): Int
}
