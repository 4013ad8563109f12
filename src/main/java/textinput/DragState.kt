/*
 * Keeps the cursor's blink alpha in Compose snapshot state, so composables that read current()
 * recompose when a writer changes it.
 */
package textinput

import androidx.compose.runtime.mutableFloatStateOf

/** A text field's cursor blink: the cursor's current alpha (0 while hidden). */
class DragState {
    /** The cursor's alpha, read with current(). */
    class CursorAlpha {
        @JvmField
        val state = mutableFloatStateOf(0f)

        fun current(): Float = state.floatValue
    }

    @JvmField
    val cursorAlpha = CursorAlpha()
}
