/*
 * Aliases Compose's FontFamily and FontWeight, and adds accent on FontWeight's companion, which
 * always returns FontWeight.Normal.
 */
package text

/** Compose's font types under the names c_2 uses. */
typealias FontFamily = androidx.compose.ui.text.font.FontFamily

typealias FontWeight = androidx.compose.ui.text.font.FontWeight

/**
 * The weight c_2 gives its texts and the font it declares for them (`c_2.v()`, defaultModifier),
 * which dialog titles and bodies alike take: the regular weight.
 */
val androidx.compose.ui.text.font.FontWeight.Companion.accent: FontWeight
    get() = androidx.compose.ui.text.font.FontWeight.Normal
