/*
 * Two singleton ScreenConfig markers. VisibleOverlay is only another name for LightOverlay, so
 * checks against either name match the same object.
 */
package app.overlay

/**
 * The input mode that AppThemeContent provides: LightOverlay on a D-pad (TV) device, where readers
 * draw focus outlines and request focus, DarkOverlay on a touch device.
 */
object LightOverlay : app.screen.ScreenConfig

object DarkOverlay : app.screen.ScreenConfig

typealias VisibleOverlay = LightOverlay
