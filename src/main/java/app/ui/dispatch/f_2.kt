package app.ui.dispatch

import kotlin.coroutines.Continuation
import androidx.compose.ui.geometry.Rect

/**
 * A pending bring-into-view request (ActionLambda kind 0): [a] gives the bounds still to be shown,
 * null once they are gone, and [b] is resumed when they are shown.
 */
class f_2(@JvmField val a: () -> Rect?, @JvmField val b: Continuation<Unit>)
