package F

/** Foundation's MutableInteractionSource under its short name. */
typealias j_2 = androidx.compose.foundation.interaction.MutableInteractionSource
