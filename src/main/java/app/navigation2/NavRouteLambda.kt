/*
 * Maps an integer routeKind to one of three kinds of small behaviour used when building
 * navigation: producing a screen transition, turning an Int into a slide offset, or applying
 * popUpTo to a NavOptionsBuilder. Transition kinds ignore the input, offset kinds need an Int and
 * pop-up kinds need a NavOptionsBuilder; any other input type throws ClassCastException. The
 * result is typed Any, so the caller must cast it to whatever that kind produces.
 */
package app.navigation2

import androidx.navigation.NavOptionsBuilder
import app.navigation.Home
import app.navigation.Splash
import app.navigation.Welcome
import app.transitions.enterTransition
import app.transitions.exitTransition
import app.transitions.popEnterTransition
import app.transitions.popExitTransition

/**
 * Small route lambdas: screen transitions, slide offsets and pop-up rules for navigate calls.
 */
class NavRouteLambda(
    val routeKind: Int,
) : Function1<Any, Any> {
    override fun invoke(input: Any): Any {
        return when (routeKind) {
            0 -> enterTransition()

            1 -> exitTransition()

            2 -> enterTransition()

            3 -> popEnterTransition()

            4 -> popExitTransition()

            5 -> enterTransition()

            6 -> exitTransition()

            7 -> popEnterTransition()

            8 -> popExitTransition()

            9 -> exitTransition()

            // Offset kinds: 10 passes the value through, while 12 and 14 negate it, so an input of
            // 300 gives 300 or -300.
            10 -> {
                input as Int
            }

            11 -> popEnterTransition()

            12 -> {
                -(input as Int)
            }

            13 -> popExitTransition()

            14 -> {
                -(input as Int)
            }

            15 -> enterTransition()

            16 -> enterTransition()

            // Pop-up kinds return Unit and each pass their own PopUpToConfig code; 17 and 22 pop
            // to Home, 21 pops to Welcome and the rest pop to Splash.
            17 -> {
                (input as NavOptionsBuilder).popUpTo(Home.route, PopUpToConfig(2))
            }

            18 -> exitTransition()

            19 -> {
                (input as NavOptionsBuilder).popUpTo(Splash.route, PopUpToConfig(1))
            }

            20 -> {
                (input as NavOptionsBuilder).popUpTo(Splash.route, PopUpToConfig(0))
            }

            21 -> {
                (input as NavOptionsBuilder).popUpTo(Welcome.route, PopUpToConfig(11))
            }

            22 -> {
                (input as NavOptionsBuilder).popUpTo(Home.route, PopUpToConfig(4))
            }

            23 -> {
                (input as NavOptionsBuilder).popUpTo(Splash.route, PopUpToConfig(6))
            }

            24 -> {
                (input as NavOptionsBuilder).popUpTo(Splash.route, PopUpToConfig(8))
            }

            25 -> {
                (input as NavOptionsBuilder).popUpTo(Splash.route, PopUpToConfig(3))
            }

            26 -> {
                (input as NavOptionsBuilder).popUpTo(Splash.route, PopUpToConfig(9))
            }

            27 -> {
                (input as NavOptionsBuilder).popUpTo(Splash.route, PopUpToConfig(7))
            }

            28 -> {
                (input as NavOptionsBuilder).popUpTo(Splash.route, PopUpToConfig(5))
            }

            else -> popEnterTransition()
        }
    }
}
