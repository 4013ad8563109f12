/*
 * Creates view model state holders through one call, typed as SelectedServerState.
 */
package app.state

/**
 * The view models' state factory: a Compose mutableStateOf with structural equality
 * (runtime.ComposerUtils.mutableStateOf).
 */
object ComposerUtils {
    fun <T> state(value: T): SelectedServerState<T> = runtime.ComposerUtils.mutableStateOf(value)
}
