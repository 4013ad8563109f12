/*
 * Reads a whole file into memory as one string, decoded as UTF-8.
 */
package app.io

import java.io.File

object FileUtils {
    /** The whole file as text (the tamper checks read /proc/<pid>/status and maps). */
    fun read(file: File): String = file.readText()
}
