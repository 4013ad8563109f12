/*
 * Aliases Compose's FontWeight and GenericFontFamily into the font package.
 */
package font

/** Compose's font types under the names the typeface code uses. */
typealias FontWeight = androidx.compose.ui.text.font.FontWeight

typealias FontFamilyName = androidx.compose.ui.text.font.GenericFontFamily
