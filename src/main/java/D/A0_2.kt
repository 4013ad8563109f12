package D

/** Compose foundation's ScrollScope under its short name (the receiver of a scroll block). */
typealias A0_2 = androidx.compose.foundation.gestures.ScrollScope
