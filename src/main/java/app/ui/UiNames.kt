package app.ui

/** `ModifierCompanion.INSTANCE`: the empty modifier that chains start from. */
typealias ModifierCompanion = modifier.ModifierCompanion

/** `Alignment.TopStart`, `Alignment.Center`: Compose UI's alignments. */
typealias Alignment = androidx.compose.ui.Alignment
