/*
 * Provides short helpers for the background job: waiting for a frame, reading an IntState, and a
 * tap handler that runs an action.
 */
package app.splash2

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.geometry.Offset

/** Waits for the next frame and runs [onFrame] with its time: the clock's withFrameNanos. */
suspend fun <R> MonotonicFrameClock.withFrame(onFrame: (Long) -> R): R = withFrameNanos(onFrame)

/** The state's current value, as BackgroundJob's progress report reads it. */
fun IntState.intValue(): Int = intValue

/** A tap handler (BackgroundJob kind 0): kind 1 runs the captured action on each tap. */
class ActionLambda(val action: () -> Unit, val kind: Int) : (Offset) -> Unit {
    /**
     * The tap position is ignored; every tap calls action exactly once.
     */
    override fun invoke(position: Offset) {
        action()
    }
}
