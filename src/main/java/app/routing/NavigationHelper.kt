/*
 * Forwards the paywall navigation that follows the splash to navigateToPremiumRoute.
 */
package app.routing

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.navigation.AppPreferences
import app.util3.navigateToPremiumRoute

/** The paywall step after the splash: ImageKt's navigateToPremiumRoute under the splash's name. */
object NavigationHelper {
    /**
     * The controller must really be a NavHostController; any other NavController makes the cast
     * throw ClassCastException.
     */
    fun navigateToScreen(navController: NavController, prefs: AppPreferences, currentRoute: String) =
        navigateToPremiumRoute(navController as NavHostController, prefs, currentRoute)
}
