package g0

/** The Compose runtime's State under its short name (`(state as E_2).value`). */
typealias E_2 = androidx.compose.runtime.State<Any?>
