package g0

/** The Compose runtime's MonotonicFrameClock under its short name (the parent frame clock a recomposer runs on). */
typealias V_2 = androidx.compose.runtime.MonotonicFrameClock
