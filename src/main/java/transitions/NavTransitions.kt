/*
 * Four one-line forwarders to app.transitions; each return type is that of the function it calls,
 * so it can differ from what the name suggests.
 */
package transitions

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

/**
 * The same four transitions under the names TransitionProvider and NavActions call them by. Their
 * names run one slot ahead of the slot each kind fills in the nav graph (AppLambda kind 6): the
 * kinds calling enterTransition() fill exit slots, exitTransition() pop-enter slots,
 * popEnterTransition() pop-exit slots and popExitTransition() enter slots, every one of them.
 */
fun enterTransition(): ExitTransition = app.transitions.exitTransition()

/**
 * Returns an EnterTransition despite the exit name, taken from popEnterTransition.
 */
fun exitTransition(): EnterTransition = app.transitions.popEnterTransition()

fun popEnterTransition(): ExitTransition = app.transitions.popExitTransition()

/**
 * Likewise, this yields app.transitions' EnterTransition.
 */
fun popExitTransition(): EnterTransition = app.transitions.enterTransition()
