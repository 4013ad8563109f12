package g0

/** The Compose runtime's MutableState under its short name (`(state as Z_2).value`). */
typealias Z_2 = androidx.compose.runtime.MutableState<Any?>
