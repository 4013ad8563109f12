package app.ui.dispatch

/** Compose foundation's BringIntoViewSpec under the short name ActionLambda kind 0 casts to. */
typealias c_2 = androidx.compose.foundation.gestures.BringIntoViewSpec
