package app.navigation

/** The D-pad input mode (app.overlay.LightOverlay) under the name the intro's pager tests for. */
typealias DirectionalNavigation = app.overlay.LightOverlay
