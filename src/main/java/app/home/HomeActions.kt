/*
 * Holds the home screen's timer callbacks. onTick and onFinalMinutes only forward to the stored
 * lambdas, while the three Boolean switches are exposed as plain JVM fields so Java callers can
 * read and call them directly.
 */
package app.home

/**
 * What the session timers tell the home screen: each tick's time and text, the final minutes, and
 * three switches the timers turn on or off (when time runs low and when it has run out).
 */
class HomeActions(
    @JvmField val primary: (Boolean) -> Unit,
    @JvmField val secondary: (Boolean) -> Unit,
    @JvmField val tertiary: (Boolean) -> Unit,
    val tick: (Long, String) -> Unit,
    val finalMinutes: () -> Unit,
) {
    fun onTick(millis: Long, formatted: String) = tick(millis, formatted)

    fun onFinalMinutes() = finalMinutes()
}
