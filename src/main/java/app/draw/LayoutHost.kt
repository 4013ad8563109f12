package app.draw

/** Where a layout places its measured children: Compose's Placeable.PlacementScope. */
typealias LayoutHost = androidx.compose.ui.layout.Placeable.PlacementScope
