package i1

/** Compose's TextFieldValue under its short name (`value.b` is its selection). */
typealias w_2 = androidx.compose.ui.text.input.TextFieldValue
