package app.ui.card

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged

/**
 * Keeps [focused] in step with the focus state of the modified element.
 */
fun Modifier.trackFocus(focused: MutableState<Boolean>): Modifier =
    onFocusChanged { focused.value = it.isFocused }
