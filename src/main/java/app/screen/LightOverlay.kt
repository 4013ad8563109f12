/*
 * Exposes app.overlay.LightOverlay under the app.screen package through a type alias.
 */
package app.screen

typealias LightOverlay = app.overlay.LightOverlay
