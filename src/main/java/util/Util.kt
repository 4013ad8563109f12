/*
 * A sixteen-character table in which index n gives hex digit n; for example, 10 gives 'a'.
 */
package util

/** Image loading utilities: the lower-case hex digits. */
object Util {
    @JvmField
    val charTable: CharArray = "0123456789abcdef".toCharArray()
}
