package i1

/** Compose's ImeOptions under its short name. */
typealias k_2 = androidx.compose.ui.text.input.ImeOptions
