/*
 * Callback that takes a language code and navigates to the language route built from it, passing
 * false as the route's second argument.
 */
package app.actions

import androidx.navigation.NavController
import app.navigation.Language

/**
 * Settings callbacks that receive a value from the screen, chosen by kind. Kind 14 is the
 * settings screen's language row (ComposableRouteContent): it opens the language route for the
 * chosen code, not as the splash start.
 */
class SettingsSelection(
    val navController: NavController,
    val kind: Int
) : (String) -> Unit {

    override fun invoke(languageCode: String) {
        // Every kind takes this single branch, so kind does not change the behaviour.
        when (kind) {
            else -> navController.navigate(
                Language.createRoute(languageCode, false)
            )
        }
    }
}
