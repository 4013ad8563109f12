/*
 * Holds one mutable float, e, shared between frames; it starts at 0f.
 */
package app.ui.dispatch

/** The scroll animation's state as ActionLambda kind 0 sets it after each frame: [e] is the scroll still to go. */
class T0_2 {
    @JvmField
    var e: Float = 0f
}
