/*
 * Each function forwards to app.transitions without holding state. Return types follow the target,
 * so enterTransition yields an ExitTransition and popExitTransition an EnterTransition.
 */
package app.navhost

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

/**
 * The four transitions under the names PopUpToConfigurer calls them by. In the nav graph
 * (AppLambda kind 6) its kinds calling enterTransition() fill pop-exit slots and those falling to
 * popExitTransition() fill enter slots; exit and pop-enter are as named.
 */
fun enterTransition(): ExitTransition = app.transitions.popExitTransition()

fun exitTransition(): ExitTransition = app.transitions.exitTransition()

fun popEnterTransition(): EnterTransition = app.transitions.popEnterTransition()

fun popExitTransition(): EnterTransition = app.transitions.enterTransition()
