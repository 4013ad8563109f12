/*
 * Handles one tap at a time: each pointer gesture starts a press, runs the press callback beside
 * it, then ends the press in g0_2 by release or cancel.
 */
package D

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * One tap gesture (ContinuationWorker kind 1 runs it for each gesture): on the first down the
 * press starts ([onPress] in [pressScope]); an up ends it and is reported to [onTap], a cancel
 * cancels the press.
 */
@Suppress("UNCHECKED_CAST")
class I0_2(
    @JvmField val scope: CoroutineScope,
    @JvmField val onPress: Function3<*, *, *, *>,
    @JvmField val onTap: Function1<*, *>,
    @JvmField val pressScope: g0_2,
    continuation: Continuation<*>?
) {
    /** The gesture in the pointer event scope that D.P0_2.b gives it. */
    suspend fun AwaitPointerEventScope.gesture() {
        // Launched rather than awaited, since reset suspends until the previous press has unlocked
        // g0_2's mutex.
        scope.launch { pressScope.reset() }
        val down = awaitFirstDown()
        down.consume()
        // A separate coroutine lets onPress suspend in awaitRelease while this loop waits for the
        // up.
        scope.launch {
            (onPress as suspend PressGestureScope.(Offset) -> Unit).invoke(pressScope, down.position)
        }
        val up = waitForUpOrCancellation()
        // Null means the press was canceled: awaitRelease then throws and onTap is skipped.
        if (up == null) {
            pressScope.cancel()
        } else {
            up.consume()
            pressScope.release()
            (onTap as (Offset) -> Unit).invoke(up.position)
        }
    }
}
