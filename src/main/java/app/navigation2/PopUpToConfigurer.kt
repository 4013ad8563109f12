package app.navigation2

import B2.a
import app.navhost.enterTransition
import app.navhost.exitTransition
import app.navhost.popEnterTransition
import app.navhost.popExitTransition
import androidx.navigation.PopUpToBuilder

/**
 * PopUpTo options and composable transitions, chosen by kind.
 */
class PopUpToConfigurer(
    val kind: Int
) : (Any?) -> Any? {

    /**
     * The options argument must be PopUpToBuilder for kinds 0 to 9 and 11; any other type throws
     * ClassCastException.
     */
    override fun invoke(options: Any?): Any? {
        return when (kind) {
            0, 1, 6, 3, 7, 9, 11, 8, 5 -> {
                val builder = options as PopUpToBuilder
                // Sets flag a to true on the builder; kinds 2 and 4 set it to false.
                builder.a = true
                Unit
            }
            2, 4 -> {
                val builder = options as PopUpToBuilder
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
