/*
 * Splash base fragment over the shared base fragment: it exposes the app preferences and the
 * no-internet dialog, and it picks the premium screen that follows the splash through the
 * fragment's NavController.
 */
package splash

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.navigation.AppPreferences
import com.example.vpn.R

/**
 * The splash's base fragment: the app's preferences, the no-internet dialog, and the way to the
 * start screen (the premium screens, as the Compose splash's launchScreen picks them).
 */
abstract class BaseFragment : base.BaseFragment() {

    fun appPrefs(): AppPreferences = getPrefs()

    /** The no-internet dialog ([createDialog]); not [cancelable], it closes only through its own controls. */
    fun showNoInternetDialog(view: View, cancelable: Boolean) = createDialog(view, cancelable)

    /**
     * While [fromId] is still the current destination, opens the start screen: the offer screen
     * while the offer is active and shown fewer than 10 times, else the premium screen.
     */
    fun routeToStartScreen(fromId: Int) {
        val navController = NavHostFragment.findNavController(this)
        // A null or different current destination returns early, so a second or late call never
        // navigates away from a screen that is already left.
        if (navController.currentDestination?.id != fromId) return
        val prefs = appPrefs()
        // Example: an active offer shown 9 times opens the offer screen; at 10 showings, or with
        // no active offer, the premium screen opens.
        if (prefs.isOfferActive() && prefs.offerCount() < 10) {
            navController.navigate(R.id.premiumOffersFragment)
        } else {
            navController.navigate(R.id.premiumFragment1)
        }
    }

    /** The start screen, from the splash. */
    fun openStartScreen() = routeToStartScreen(R.id.splashFragment)
}
