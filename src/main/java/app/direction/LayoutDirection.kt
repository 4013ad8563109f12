package app.direction

/** `t2 as LayoutDirection` compared with `LayoutDirection.Ltr`: Compose's layout direction. */
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
