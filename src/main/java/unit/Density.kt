package unit

/** The screen density (LocalDensity). */
typealias Density = androidx.compose.ui.unit.Density

/** `density.toDp(px)`: pixels to dp (Int.toDp()), as the dp value. */
fun Density.toDp(px: Int): Float = px / density
