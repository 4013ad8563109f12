/*
 * Gives the nav graph's four transition slots fixed slides, one function per slot, and each
 * function builds its transition when called.
 */
package app.transitions

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import app.util3.slideInFromEnd
import app.util3.slideInFromStart
import app.util3.slideOutToEnd
import app.util3.slideOutToStart

/**
 * The four screen transitions of the nav graph's routes, as NavRouteLambda names them (its kinds
 * fill the enter, exit, pop-enter and pop-exit slots of Prem6, Faqs and the session paywalls
 * under these names): app.util3's slides. A new screen comes in from the end and pushes the old
 * one out to the start; back reverses both.
 */
fun enterTransition(): EnterTransition = slideInFromEnd()

fun exitTransition(): ExitTransition = slideOutToStart()

/**
 * Back mirrors the forward pair: the earlier screen returns from the start while the current one
 * leaves toward the end.
 */
fun popEnterTransition(): EnterTransition = slideInFromStart()

fun popExitTransition(): ExitTransition = slideOutToEnd()
