package app.font

/** `FontWeight.Medium`: Compose's font weight. */
typealias FontWeight = androidx.compose.ui.text.font.FontWeight
