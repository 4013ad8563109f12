/*
 * Scrolls a scroll scope by one animation frame's step and stops the animation when the container
 * refuses part of it.
 */
package D

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlin.math.absoluteValue
import androidx.compose.foundation.gestures.ScrollScope

/**
 * One frame's scroll step (ContinuationWorker kind 0): scrolls by the step in [d]; a step not
 * fully consumed stops the animation's job [c].
 */
class g_2(
    @JvmField val a: k_2,
    @JvmField val b: T0_2,
    @JvmField val c: Job,
    @JvmField val d: ScrollScope
) : (Float) -> Unit {
    override fun invoke(delta: Float) {
        val consumed = d.scrollBy(delta)
        // Comparing magnitudes covers both directions: asking for -30 and getting -12 back cancels
        // the job.
        if (consumed.absoluteValue < delta.absoluteValue) {
            c.cancel(kotlinx.coroutines.CancellationException("Scroll animation cancelled because scroll was not consumed"))
        }
    }
}
