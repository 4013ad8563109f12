/*
 * Runs one I0_2 tap handler for every gesture a pointer input scope receives.
 */
package D

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

/** Gesture helpers under their short name: `P0_2.b(scope, gesture)` runs the gesture with awaitEachGesture. */
object P0_2 {
    /**
     * with() is needed because gesture is a member extension of I0_2.
     */
    @JvmStatic
    suspend fun b(scope: PointerInputScope, gesture: I0_2) =
        scope.awaitEachGesture { with(gesture) { gesture() } }
}
