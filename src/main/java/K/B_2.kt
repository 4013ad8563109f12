package K

/** A lazy layout's range of items near the visible ones, as a state (`(state as B_2).value as IntRange`). */
typealias B_2 = androidx.compose.runtime.State<*>
