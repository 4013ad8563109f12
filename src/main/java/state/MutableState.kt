package state

/** `state: MutableState<Boolean>`, `arg3 as MutableState<Boolean>`: the Compose runtime's MutableState. */
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
