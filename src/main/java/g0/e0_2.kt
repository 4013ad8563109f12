package g0

/** The Compose runtime's MutableIntState under its short name. */
typealias e0_2 = androidx.compose.runtime.MutableIntState
