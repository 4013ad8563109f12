package y0

/** Compose's geometry Rect under its short name. */
typealias c_2 = androidx.compose.ui.geometry.Rect
