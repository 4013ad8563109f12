package i1

/** Compose's TextInputService under its short name. */
@Suppress("DEPRECATION")
typealias x_2 = androidx.compose.ui.text.input.TextInputService
