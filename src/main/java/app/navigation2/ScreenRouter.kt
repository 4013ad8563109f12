/*
 * Reacts to each destination change of a NavController. ScreenRouter is the listener and forwards
 * every change to navigateToScreen. That method re-enables the app-open ad flag for any
 * destination other than splash. For a fixed set of routes it also calls c_2.H with the context
 * and a screen name. Routes with an empty branch and unknown routes get no call.
 */
package app.navigation2

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.ads.AppOpenAdManager2
import app.navigation.ConnectionReport
import app.navigation.FeedBack
import app.navigation.Faqs
import app.navigation.Home
import app.navigation.Intro
import app.navigation.Prem0
import app.navigation.Prem1
import app.navigation.Prem2
import app.navigation.Prem3
import app.navigation.PremOffers
import app.navigation.Server
import app.navigation.ServerInfo
import app.navigation.Settings
import app.navigation.Splash
import app.navigation.Tunnel
import app.navigation.WelcomeToPremium
import app.navigation.WhyGoPremium
import com.bumptech.glide.c_2

class ScreenRouter(val context: Context) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // The arguments bundle is not used; only the destination's route decides what happens.
        navigateToScreen(controller, destination)
    }

    fun navigateToScreen(controller: NavController, destination: NavDestination) {
        // A null route also differs from the splash route, so it sets the flag too.
        if (destination.route != Splash.route) {
            // The flag is not cleared here, so returning to splash leaves it true.
            AppOpenAdManager2.canShowOnStart = true
        }
        // Logs a screen view for the destinations that are tracked
        when (destination.route) {
            // Splash, intro and home are matched explicitly but make no call.
            Splash.route, Intro.route, Home.route -> {
            }

            Settings.route -> {
                c_2.H(context, "settings_screen")
            }

            Server.route -> {
                c_2.H(context, "servers_screen")
            }

            Tunnel.route -> {
                c_2.H(context, "split_tunneling_screen")
            }

            FeedBack.route -> {
                c_2.H(context, "feedback_fragment_screen")
            }

            ConnectionReport.route -> {
                c_2.H(context, "connection_report_screen")
            }

            // The premium screens Prem0 to Prem3 and PremOffers get no call.
            Prem1.route, Prem2.route, Prem3.route -> {
            }

            WhyGoPremium.route -> {
                c_2.H(context, "why_go_prem_screen")
            }

            WelcomeToPremium.route -> {
                c_2.H(context, "well_come_to_screen")
            }

            ServerInfo.route -> {
                c_2.H(context, "server_info_screen")
            }

            Prem0.route -> {
            }

            PremOffers.route -> {
            }

            Faqs.route -> {
                c_2.H(context, "faqs_screen")
            }

            else -> {

            }
        }
    }

}
