/*
 * A function object that maps a kind code to one of four nav transitions and ignores its argument.
 */
package text

import app.transitions.enterTransition
import app.transitions.exitTransition
import app.transitions.popEnterTransition
import app.transitions.popExitTransition

/**
 * Transition lambdas of the nav graph's routes (AppLambda kind 6), chosen by kind: the input, the
 * AnimatedContentTransitionScope, is not read. Kinds 25 to 28 are Prem5's four slots, 24 Prem4's
 * pop-exit and 29 the language route's pop-exit.
 */
class EnterTransitionLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        // Only 25, 26 and 27 are matched; every other kind, including 24, 28 and 29, gets
        // popExitTransition.
        return when (kind) {
            25 -> enterTransition()
            26 -> exitTransition()
            27 -> popEnterTransition()
            else -> popExitTransition()
        }
    }
}
