/*
 * Maps an integer kind, fixed at construction, to one navigation action on the shared
 * NavController, which runs each time the object is invoked as a () -> Unit callback. Most kinds
 * call navigate with a fixed route or call q() or p() on the controller. Guarded kinds first read
 * the current entry through g() and go to WelcomeToPremium only when that entry's g equals one
 * specific premium route. Values with no branch, such as negatives or anything above 28, fall back
 * to q().
 */
package app.navigation2

import B2.*
import androidx.navigation.NavController
import app.navigation.Prem1
import app.navigation.Prem2
import app.navigation.Prem3
import app.navigation.Prem5
import app.navigation.ConnectionReport
import app.navigation.Faqs
import app.navigation.FeedBack
import app.navigation.Home
import app.navigation.PremOffers
import app.navigation.Server
import app.navigation.SessionPremium2
import app.navigation.SessionPremium3
import app.navigation.Settings
import app.navigation.Tunnel
import app.navigation.WelcomeToPremium
import app.navigation.WhyGoPremium

/**
 * Navigation actions for the nav graph's screens, chosen by kind.
 */
class NavActionCallback(
    val navController: NavController,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> navController.q()
            // Exceptions from g() or navigate are caught and dropped, so the callback returns
            // normally. For example, with Server.route current it opens WelcomeToPremium; from any
            // other screen, or when g() returns null, nothing happens.
            1 -> try {
                // Only navigates while the given screen is still the current destination.
                navController.g()?.let { entry ->
                    if (entry.g == Server.route) {
                        navController.navigate(WelcomeToPremium.route)
                    }
                }
            } catch (e: Exception) {}
            2 -> try {
                navController.g()?.let { entry ->
                    if (entry.g == PremOffers.route) {
                        navController.navigate(WelcomeToPremium.route)
                    }
                }
            } catch (e: Exception) {}
            3 -> navController.q()
            // b() is called only when s(Home.route, false, false) returns true.
            4 -> if (navController.s(Home.route, false, false)) {
                navController.b()
            }
            5 -> navController.q()
            6 -> navController.n(Server.route, NavigateOptionsConfigurer(22))
            7 -> navController.n(FeedBack.route, NavigateOptionsConfigurer(17))
            8 -> navController.navigate(Tunnel.route)
            9 -> navController.navigate(FeedBack.route)
            10 -> navController.q()
            11 -> navController.navigate(FeedBack.route)
            12 -> navController.navigate(Faqs.route)
            13 -> navController.navigate(WelcomeToPremium.route)
            14 -> navController.navigate(WhyGoPremium.route)
            15 -> try {
                navController.g()?.let { entry ->
                    if (entry.g == Prem1.route) {
                        navController.navigate(WelcomeToPremium.route)
                    }
                }
            } catch (e: Exception) {}
            16 -> navController.navigate(Settings.route)
            17 -> navController.navigate(Server.route)
            // Among the plain navigate kinds, only the ConnectionReport kind catches exceptions;
            // the others let them reach the caller.
            18 -> try { navController.navigate(ConnectionReport.route) } catch (e: Exception) {}
            19 -> navController.navigate(FeedBack.route)
            20 -> navController.navigate(Tunnel.route)
            21 -> navController.q()
            // Kinds 22 and 28 use the same current-route guard as kinds 1, 2 and 15, but without a
            // try block, so exceptions from g() or navigate reach the caller.
            22 -> navController.g()?.let { entry ->
                if (entry.g == SessionPremium2.route) {
                    navController.navigate(WelcomeToPremium.route)
                }
            }
            23 -> try {
                navController.g()?.let { entry ->
                    if (entry.g == Prem2.route) {
                        navController.navigate(WelcomeToPremium.route)
                    }
                }
            } catch (e: Exception) {}
            24 -> navController.q()
            25 -> try {
                navController.g()?.let { entry ->
                    if (entry.g == Prem5.route) {
                        navController.navigate(WelcomeToPremium.route)
                    }
                }
            } catch (e: Exception) {}
            26 -> try {
                navController.g()?.let { entry ->
                    if (entry.g == Prem3.route) {
                        navController.navigate(WelcomeToPremium.route)
                    }
                }
            } catch (e: Exception) {}
            // Kind 27 is the only branch here that calls p(); ComposableRouteContent uses it as
            // the language screen's back action.
            27 -> navController.p()
            28 -> navController.g()?.let { entry ->
                if (entry.g == SessionPremium3.route) {
                    navController.navigate(WelcomeToPremium.route)
                }
            }
            else -> navController.q()
        }
    }
}
