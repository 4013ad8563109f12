/*
 * Picks one of the four shared transition builders by an integer variant and ignores the
 * AnimatedContentTransitionScope it is given. Each destination supplies its own variant, and any
 * value outside 0 to 28 falls back to the enter transition.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import transitions.enterTransition
import transitions.exitTransition
import transitions.popEnterTransition
import transitions.popExitTransition

/**
 * The result is typed Any?, so one class can fill each of the four transition slots.
 */
class TransitionProvider(val variant: Int) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any? {
    // Each variant is the transition of one composable destination
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any? {
        // For example, variant 13 returns popExitTransition(), while variant 40 reaches else and
        // returns enterTransition().
        return when (variant) {
            0 -> enterTransition()
            1 -> exitTransition()
            2 -> popEnterTransition()
            3 -> popExitTransition()
            4 -> enterTransition()
            5 -> exitTransition()
            6 -> popExitTransition()
            7 -> popEnterTransition()
            8 -> popEnterTransition()
            9 -> popExitTransition()
            10 -> enterTransition()
            11 -> exitTransition()
            12 -> popEnterTransition()
            13 -> popExitTransition()
            14 -> enterTransition()
            15 -> popExitTransition()
            16 -> exitTransition()
            17 -> popEnterTransition()
            18 -> popExitTransition()
            19 -> enterTransition()
            20 -> exitTransition()
            21 -> popEnterTransition()
            22 -> popExitTransition()
            23 -> enterTransition()
            24 -> enterTransition()
            25 -> exitTransition()
            26 -> popEnterTransition()
            27 -> popExitTransition()
            28 -> popExitTransition()
            else -> enterTransition()
        }
    }
}
