package D

/** Compose foundation's BringIntoViewSpec under its short name (how far to scroll to show an area). */
typealias c_2 = androidx.compose.foundation.gestures.BringIntoViewSpec
