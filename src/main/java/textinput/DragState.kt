package textinput

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/** A text field's cursor blink: the cursor's current alpha (0 while hidden). */
class DragState {
    @JvmField
    val cursorAlpha: MutableFloatState = mutableFloatStateOf(0f)
}

/** `cursorAlpha.current()`: the state's float value. */
fun FloatState.current(): Float = floatValue
