package platform

import android.view.MotionEvent

// The Compose host view as TaskRunner kind 6 sees it: a hover exit held back until the next frame.
interface ComposeHostView {
    var hoverExitPending: Boolean
    var lastMotionEvent: MotionEvent?
    fun dispatchMotionEvent(event: MotionEvent)
}
