/*
 * Forwards to PointerInputScope.detectTapGestures with only onTap, leaving the press, long-press
 * and double-tap handlers unset. The call suspends for as long as the enclosing pointer-input
 * block runs.
 */
package gestures

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/** Tap detection as the pointer-input blocks call it: foundation's detectTapGestures with onTap. */
object TapGestures {
    suspend fun detectTaps(scope: PointerInputScope, onTap: (Offset) -> Unit) =
        scope.detectTapGestures(onTap = onTap)
}
