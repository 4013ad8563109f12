package B2

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/**
 * Navigation's NavController members that the nav callbacks (NavActionCallback,
 * NavFallbackAction) and route screens call by short names. A file that
 * calls them imports them (`import B2.*`).
 */

/** `navController.q()`: a back action, pop the current screen. */
fun NavController.q(): Boolean = popBackStack()

/** `navController.p()`: up from the current screen. */
fun NavController.p(): Boolean = navigateUp()

/** `navController.g()`: the entry on top, read before a "still on this screen" check. */
fun NavController.g(): NavBackStackEntry? = currentBackStackEntry

/**
 * `navController.s(Home.route, false, false)`: pop back to a route, kept (not inclusive); with
 * b() after it, the two halves of popBackStack(route, inclusive, saveState).
 */
fun NavController.s(route: String, inclusive: Boolean, saveState: Boolean): Boolean =
    popBackStack(route, inclusive, saveState)

/**
 * `navController.b()` after a successful s(): the listeners' dispatch that popBackStack ends with.
 * s() has already dispatched, so nothing is left to send; true while an entry is on the stack.
 */
fun NavController.b(): Boolean = currentBackStackEntry != null

/**
 * `navController.n(route, NavigateOptionsConfigurer(kind))`: navigate with an options block, run on
 * the NavOptionsBuilder (NavigateOptionsConfigurer is NavRouteLambda, whose popUpTo kinds take the builder).
 */
fun NavController.n(route: String, builder: (NavOptionsBuilder) -> Any?) = navigate(route) { builder(this) }
