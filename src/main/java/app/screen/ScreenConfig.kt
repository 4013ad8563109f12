/*
 * Gives the D-pad input-mode type a second name, Tv, nested in ScreenConfig.
 */
package app.screen

/**
 * The input mode that AppThemeContent provides (app.overlay: LightOverlay on a D-pad device,
 * DarkOverlay on a touch device) under the name the connection panel reads it by.
 */
interface ScreenConfig {
    typealias Tv = app.overlay.LightOverlay
}
