/*
 * Holds the spline fling constants, plus an API 31 reading of how far an edge effect is stretched.
 */
package fling

import android.widget.EdgeEffect
import androidx.core.widget.EdgeEffectCompat
import kotlin.math.ln

/** The spline fling constants of Android's scroller, as c_2.computeEdgeAbsorb uses them. */
object FlingConstants {
    /** ViewConfiguration's scroll friction. */
    @JvmField val friction: Float = 0.015f
    /**
     * ln(0.78) / ln(0.9) is about 2.358, so the divisor below is about 1.358.
     */
    @JvmField val decelerationRate: Double = ln(0.78) / ln(0.9)
    @JvmField val decelerationDivisor: Double = decelerationRate - 1.0
}

object EdgeEffectApi31 {
    /** How far the edge effect is stretched (EdgeEffect.getDistance on API 31). */
    @JvmStatic
    fun distance(edgeEffect: EdgeEffect): Float = EdgeEffectCompat.getDistance(edgeEffect)
}
