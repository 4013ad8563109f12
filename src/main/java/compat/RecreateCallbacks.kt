package compat

/** The relaunch's lifecycle callbacks (M1.b_2) under the name TaskRunner builds them by. */
typealias RecreateCallbacks = M1.b_2
