package g0

/** The Compose runtime's State under its short name, with its value type (`(state as S0_2<*>).value`). */
typealias S0_2<T> = androidx.compose.runtime.State<T>
