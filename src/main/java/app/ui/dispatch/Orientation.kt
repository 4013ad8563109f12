package app.ui.dispatch

/** `orientationState.value == Orientation.Vertical`: foundation's scroll orientation. */
typealias Orientation = androidx.compose.foundation.gestures.Orientation
