/*
 * Rounds to the nearest Int with ties going upward; NaN throws IllegalArgumentException.
 */
package mathutil

import kotlin.math.roundToInt as kotlinRoundToInt

/** Rounding under the name c_2.computeEdgeAbsorb uses. */
object MathUtils {
    @JvmStatic
    fun roundToInt(value: Float): Int = value.kotlinRoundToInt()
}
