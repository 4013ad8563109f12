/*
 * PopupHost exposes the anchor, its last position on screen and a way to re-place the popup.
 * EmptyFrameCallback ignores the frame time and is one shared instance, also reachable as
 * INSTANCE.
 */
package popup

import android.view.View

/** A popup window anchored to a view: where the anchor was last seen on screen, and re-placing it. */
interface PopupHost {
    val locationOnScreen: IntArray
    val anchorView: View
    fun updatePosition()
}

/** The frame callback of a wait that only needs the next frame. */
object EmptyFrameCallback : (Long) -> Unit {
    val INSTANCE: EmptyFrameCallback get() = this

    override fun invoke(frameTimeNanos: Long) = Unit
}
