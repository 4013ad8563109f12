/*
 * Lets callers holding only a NavController reach app.util3's navigation helpers, which take a
 * NavHostController.
 */
package app.navhost

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.navigation.AppPreferences
import app.util3.handleSplashNavigation
import app.util3.navigateToPremiumRoute

/**
 * The route steps under the names SplashNavigation gives them: openRoute is ImageKt's
 * handleSplashNavigation (on from a screen to home, the intro or the language screen), and
 * openRouteWithFlag its navigateToPremiumRoute (the paywall that follows the intro).
 */
fun openRoute(context: Activity, navController: NavController, prefs: AppPreferences, currentRoute: String) =
    handleSplashNavigation(context, navController as NavHostController, prefs, currentRoute)

/**
 * Both functions cast the controller, so passing a NavController that is not a NavHostController
 * throws ClassCastException before any navigation happens.
 */
fun openRouteWithFlag(navController: NavController, prefs: AppPreferences, currentRoute: String) =
    navigateToPremiumRoute(navController as NavHostController, prefs, currentRoute)
