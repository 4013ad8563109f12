/*
 * Press state shared by a tap's pointer loop and its onPress callback; the mutex, held from reset
 * until release or cancel, is what onPress waits on.
 */
package D

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

/**
 * The press scope of a tap gesture (ContinuationWorker kind 1): onPress waits in it for the
 * release; [release] and [cancel] end the press, [reset] starts the next one.
 */
class g0_2(density: Density) : PressGestureScope, Density by density {
    private var isReleased = false
    private var isCanceled = false
    private val mutex = Mutex(locked = false)

    fun cancel() {
        isCanceled = true
        // The isLocked check matters because Mutex.unlock throws IllegalStateException on an
        // unlocked mutex.
        if (mutex.isLocked) mutex.unlock()
    }

    fun release() {
        isReleased = true
        if (mutex.isLocked) mutex.unlock()
    }

    suspend fun reset() {
        // Suspends until the previous press has unlocked the mutex, then clears both flags for the
        // new press.
        mutex.lock()
        isReleased = false
        isCanceled = false
    }

    override suspend fun awaitRelease() {
        if (!tryAwaitRelease()) throw GestureCancellationException("The press gesture was canceled.")
    }

    override suspend fun tryAwaitRelease(): Boolean {
        if (!isReleased && !isCanceled) {
            // Locking waits for release or cancel; unlocking at once leaves the mutex free again.
            mutex.lock()
            mutex.unlock()
        }
        return isReleased
    }
}
