package style

/**
 * Compose's text alignment under the name c_2.styledText uses. Its constructor is internal, so
 * c_2's `TextAlign(3)` (the stored value of Center) can't be called through this name.
 */
typealias TextAlign = androidx.compose.ui.text.style.TextAlign

