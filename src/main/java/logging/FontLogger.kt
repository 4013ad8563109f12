/*
 * Forwards to graphics.FontLogger: debug calls its touch, and warning hands the message to warn.
 */
package logging

/** Lottie's logger under the names the animation fetch calls: debug logs nothing, warning logs each text once. */
object FontLogger {
    @JvmStatic
    fun debug() = graphics.FontLogger.touch()

    @JvmStatic
    fun warning(msg: String) = graphics.FontLogger.warn(msg)
}
