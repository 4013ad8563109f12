package app.transitions

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally

/**
 * The four screen transitions of the nav graph's routes, as NavRouteLambda names them (its kinds
 * fill the enter, exit, pop-enter and pop-exit slots of Prem6, Faqs and the session paywalls
 * under these names). Each slides one full width on the x axis in 600 ms, as the slide helpers of
 * app.util3 do: a new screen comes in from the end and pushes the old one out to the start; back
 * reverses both. Kinds 10, 12 and 14 of NavRouteLambda are such offsets ({ it }, { -it }).
 */
fun enterTransition(): EnterTransition =
    slideInHorizontally(initialOffsetX = { it }, animationSpec = tween(durationMillis = 600))

fun exitTransition(): ExitTransition =
    slideOutHorizontally(targetOffsetX = { -it }, animationSpec = tween(durationMillis = 600))

fun popEnterTransition(): EnterTransition =
    slideInHorizontally(initialOffsetX = { -it }, animationSpec = tween(durationMillis = 600))

fun popExitTransition(): ExitTransition =
    slideOutHorizontally(targetOffsetX = { it }, animationSpec = tween(durationMillis = 600))
