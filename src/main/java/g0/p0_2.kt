package g0

/** The Compose runtime's ProduceStateScope under its short name (the receiver of a produceState block). */
typealias p0_2 = androidx.compose.runtime.ProduceStateScope<Any?>
