/*
 * Fixed ARGB colours for the Material scheme, built once as object fields.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/** The Material colour scheme's colours; the same values as the palettes' primary, background and surface. */
object ThemeDefaults {
    val lightPrimary = Color(4283462385)
    val lightBackground = Color(4294375678)
    val lightSurface = Color(4294967295)
    /**
     * Light and dark primary share one value.
     */
    val darkPrimary = Color(4283462385)
    val darkBackground = Color(4278919498)
    val darkSurface = Color(4278392887)
}
