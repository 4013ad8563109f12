package app.navigation2

import androidx.navigation.NavController
import app.navigation.AppPreferences
import app.navigation.Prem4

/**
 * Navigation callbacks that read the preferences as well as the controller. Kind 0 is the
 * connection report's premium section (NavHostGraph): a user who is not premium is taken to the
 * default paywall, Prem4; a premium user stays.
 */
class PreferenceAction(
    val navController: NavController,
    val prefs: AppPreferences,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            else -> if (!prefs.isPremium()) navController.navigate(Prem4.route)
        }
    }
}
