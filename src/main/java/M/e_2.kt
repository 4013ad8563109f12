package M

import app.ui.dispatch.k_2
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.geometry.Rect

/**
 * A bring-into-view requester's node (ActionLambda kind 5): [o] is the scrolling container's node
 * that answers it.
 */
abstract class e_2(@JvmField val o: k_2) {

    /** The child's bounds from [boundsProvider], placed in this node's coordinates; null when not placed. */
    abstract fun R0(childCoordinates: LayoutCoordinates, boundsProvider: Function0<*>): Rect?

    companion object {
        /** `e_2.R0(requester, childCoordinates, boundsProvider)`: see the member of that name. */
        @JvmStatic
        fun R0(requester: e_2, childCoordinates: LayoutCoordinates, boundsProvider: Function0<*>): Rect? =
            requester.R0(childCoordinates, boundsProvider)
    }
}
