/*
 * The three fields are public, mutable and start at 0; R0 hands them unchanged to whichever
 * BringIntoViewSpec is passed.
 */
package D

import androidx.compose.foundation.gestures.BringIntoViewSpec

/**
 * A scrollable container bringing an area into view (ContinuationWorker kind 0): [a] the area's
 * offset along the scroll axis, [b] its size, [c] the viewport's size.
 */
class k_2 {
    @JvmField
    var a: Float = 0f

    @JvmField
    var b: Float = 0f

    @JvmField
    var c: Float = 0f

    /**
     * The result goes into T0_2.e through h_2, and a result of 0 ends T0_2.a's loop.
     */
    companion object {
        /** `k_2.R0(node, spec)`: how far the container still has to scroll to show the area. */
        @JvmStatic
        fun R0(node: k_2, spec: BringIntoViewSpec): Float = spec.calculateScrollDistance(node.a, node.b, node.c)
    }
}
