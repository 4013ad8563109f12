/*
 * Re-exports app.theme's colour type and composition locals under app.ui.theme names.
 */
package app.ui.theme

typealias AppColors = app.theme.AppColors

val LocalAppColors = app.theme.contentColorLocal
val LocalDeviceType = app.theme.paletteLocal
