package app.flow

/** A measured child of a layout: Compose's Placeable. */
typealias FlowItem = androidx.compose.ui.layout.Placeable
