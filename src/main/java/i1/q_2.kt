package i1

/** Compose's OffsetMapping under its short name (`mapping.b(offset)` maps an original offset to the transformed text). */
typealias q_2 = androidx.compose.ui.text.input.OffsetMapping
