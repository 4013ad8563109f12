/*
 * Describes a bring-into-view node: its pending requests, its viewport size and a keep-in-view
 * flag. Subclasses supply abstract checks for whether bounds are visible, where to scroll and how
 * much scroll remains. The companion R0 gives a static entry point that simply calls the node's
 * own R0.
 */
package app.ui.dispatch

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect

/**
 * A scrolling container's bring-into-view node, as ActionLambda kinds 0 and 5 read it: [s] holds
 * the pending requests, [w] the viewport size (a packed IntSize), [u] whether a focused child is
 * still being kept in view.
 */
abstract class k_2 {
    @JvmField
    val s: Requests = Requests(androidx.compose.runtime.collection.mutableVectorOf())

    /**
     * 0L is the packed form of a zero IntSize, so a node starts with no viewport.
     */
    @JvmField
    var w: Long = 0L

    @JvmField
    var u: Boolean = false

    /** Whether [bounds] are as far in view as a viewport of [viewportSize] allows. */
    abstract fun T0(bounds: Rect, viewportSize: Long): Boolean

    /** The focused child's bounds, or null when there is none. */
    abstract fun S0(): Rect?

    /** The offset (a packed Offset) that would bring [bounds] into a viewport of [viewportSize]. */
    abstract fun V0(bounds: Rect, viewportSize: Long): Long

    /** The scroll still needed for the pending requests under [spec]. */
    abstract fun R0(spec: BringIntoViewSpec): Float

    /** The pending requests, newest last in [b]. */
    class Requests(@JvmField val b: MutableVector<f_2>)

    companion object {
        /** `k_2.R0(node, spec)`: the node's remaining scroll under spec. */
        @JvmStatic
        fun R0(node: k_2, spec: BringIntoViewSpec): Float = node.R0(spec)
    }
}
