package geometry

/** A rectangle in pixels (Compose's Rect: left, top, right, bottom). */
typealias Bounds = androidx.compose.ui.geometry.Rect
