/*
 * Gives Java callers a static float clamp; coerceIn throws IllegalArgumentException when min
 * exceeds max.
 */
package app.math

object RangeUtils {
    /** [value] clamped to [min]..[max]. */
    @JvmStatic
    fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
