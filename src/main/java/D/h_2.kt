/*
 * Recomputes the remaining distance from the container's current numbers and stores it where
 * T0_2.a's loop reads it next.
 */
package D

import androidx.compose.foundation.gestures.BringIntoViewSpec

/** After each frame (ContinuationWorker kind 0, kind 0 here): the distance still to scroll is worked out again. */
class h_2(
    @JvmField val a: k_2,
    @JvmField val b: T0_2,
    @JvmField val c: BringIntoViewSpec,
    @JvmField val kind: Int
) : () -> Unit {
    override fun invoke() {
        b.e = k_2.R0(a, c)
    }
}
