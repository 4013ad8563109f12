package S0

/** Compose UI's LayoutCoordinates under its short name (a child's coordinates in a layout). */
typealias n0_2 = androidx.compose.ui.layout.LayoutCoordinates
