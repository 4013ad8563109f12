package app.navigation2

import B2.a
import B2.a0_2
import app.navhost.enterTransition
import app.navhost.exitTransition
import app.navhost.popEnterTransition
import app.navhost.popExitTransition

/**
 * PopUpTo options and composable transitions, chosen by kind.
 */
class PopUpToConfigurer(
    val kind: Int
) : (Any?) -> Any? {

    /**
     * The options argument must be a0_2 for kinds 0 to 9 and 11; any other type throws
     * ClassCastException.
     */
    override fun invoke(options: Any?): Any? {
        return when (kind) {
            0, 1, 6, 3, 7, 9, 11, 8, 5 -> {
                val builder = options as a0_2
                // Sets flag a to true on the builder; kinds 2 and 4 set it to false.
                builder.a = true
                Unit
            }
            2, 4 -> {
                val builder = options as a0_2
                builder.a = false
                Unit
            }
            // The remaining kinds return transitions, and the argument is ignored; kinds not
            // listed fall to popExitTransition.
            10, 14, 18, 23, 27 -> enterTransition()
            12, 16, 19, 21, 25 -> exitTransition()
            13, 17, 22, 26, 28 -> popEnterTransition()
            else -> popExitTransition()
        }
    }
}
