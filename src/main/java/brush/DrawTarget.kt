package brush

/** `arg5 as DrawTarget`: the cursor's brush (Compose's Brush), drawn with DrawHelpers.drawLine. */
typealias DrawTarget = androidx.compose.ui.graphics.Brush
