package graphics

/** A drawing shape (a surface's or a background's outline). */
typealias Shape = androidx.compose.ui.graphics.Shape
