package app.state

import androidx.compose.runtime.MutableState

/**
 * A Compose state holder under the name the view models give it: reading [MutableState.value]
 * inside a composable recomposes it when the value changes.
 */
typealias SelectedServerState<T> = MutableState<T>
