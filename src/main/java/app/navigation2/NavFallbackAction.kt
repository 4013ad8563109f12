/*
 * Runs one navigation action on the NavController when invoked, picked by the kind given at
 * construction. Kind 0 calls p() and kind 2 calls q(). Kinds 1 and 3, and any other value, go to
 * WelcomeToPremium only while the current entry's g equals SessionPremium1, Prem6 or Prem4
 * respectively.
 */
package app.navigation2

import B2.*
import androidx.navigation.NavController
import app.navigation.Prem4
import app.navigation.Prem6
import app.navigation.SessionPremium1
import app.navigation.WelcomeToPremium

class NavFallbackAction(
    val navController: NavController,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> navController.p()
            // Only navigates while the given screen is still the current destination.
            1 -> navController.g()?.let { entry ->
                if (entry.g == SessionPremium1.route) {
                    navController.navigate(WelcomeToPremium.route)
                }
            }
            2 -> navController.q()
            // Exceptions from the Prem6 and Prem4 checks are caught and dropped; the
            // SessionPremium1 branch lets them propagate.
            3 -> try {
                navController.g()?.let { entry ->
                    if (entry.g == Prem6.route) {
                        navController.navigate(WelcomeToPremium.route)
                    }
                }
            } catch (e: Exception) {}
            else -> try {
                navController.g()?.let { entry ->
                    if (entry.g == Prem4.route) { navController.navigate(WelcomeToPremium.route) }
                }
            } catch (e: Exception) {}
        }
    }
}
