/*
 * Aliases only; LocalAppColors and LocalThemeColors are the very same composition local.
 */
package theme

typealias AppColors = app.theme.AppColors
typealias ThemeLocals = app.theme.ThemeLocals

val LocalAppColors = app.theme.contentColorLocal
val LocalThemeColors = app.theme.contentColorLocal
val LocalDeviceType = app.theme.paletteLocal
