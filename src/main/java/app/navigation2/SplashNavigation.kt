/*
 * Moves the app from an intro or splash step to a premium, paywall or home screen as a () -> Unit
 * callback whose kind is fixed at construction. Kinds 0 to 8, and any value above 9 or below 0,
 * pass one premium route to openRoute together with the context. Kind 9, which the secondary
 * constructor builds, acts only while Intro is current and clears the show_onboarding flag. It
 * then either opens Intro through openRouteWithFlag and passes a screen name to c_2.H, or passes a
 * count-based name to c_2.F and moves to Home through n().
 */
package app.navigation2

import B2.*
import android.app.Activity
import android.content.Context
import app.ads.BillingUtils
import app.init.AppUtils
import app.navigation.AppPreferences
import app.navigation.Home
import app.navigation.Intro
import app.navigation.Prem1
import app.navigation.Prem2
import app.navigation.Prem3
import app.navigation.Prem4
import app.navigation.Prem5
import app.navigation.Prem6
import app.navigation.PremOffers
import app.navigation.SessionPremium1
import app.navigation.SessionPremium2
import app.navigation.SessionPremium3
import app.navhost.openRoute
import app.navhost.openRouteWithFlag
import androidx.navigation.NavController

class SplashNavigation(
    val context: Context,
    val navController: NavController,
    val prefs: AppPreferences,
    val kind: Int
) : () -> Unit {

    /**
     * The secondary constructor takes its arguments in a different order and always sets kind 9.
     */
    constructor(navController: NavController, prefs: AppPreferences, context: Context) : this(context, navController, prefs, 9)

    override fun invoke() {
        when (kind) {
            // The context must be an Activity here; any other Context makes the cast throw
            // ClassCastException before openRoute runs.
            0 -> openRoute(context as Activity, navController, prefs, PremOffers.route)
            1 -> openRoute(context as Activity, navController, prefs, Prem1.route)
            2 -> openRoute(context as Activity, navController, prefs, SessionPremium2.route)
            3 -> openRoute(context as Activity, navController, prefs, Prem2.route)
            4 -> openRoute(context as Activity, navController, prefs, Prem5.route)
            5 -> openRoute(context as Activity, navController, prefs, Prem3.route)
            6 -> openRoute(context as Activity, navController, prefs, SessionPremium3.route)
            7 -> openRoute(context as Activity, navController, prefs, SessionPremium1.route)
            8 -> openRoute(context as Activity, navController, prefs, Prem6.route)
            9 -> {
                // Runs only while the intro screen is the current destination.
                if (navController.g()?.g == Intro.route) {
                    // apply() updates the in-memory preferences at once and writes to disk
                    // asynchronously, so later reads in this process already see false.
                    prefs.sharedPreferences.edit().putBoolean("show_onboarding", false).apply()
                    val isPremium = BillingUtils.initialized
                    // This branch needs BillingUtils.initialized to be false, c_2.u to equal 1 and
                    // all five time-zone checks to be false. For example, a device where c_2.u is
                    // 2 takes the else branch and ends on Home.
                    if (!isPremium && com.bumptech.glide.c_2.u == 1 && !AppUtils.isChinaTimeZone() && !AppUtils.isIranTimeZone() && !AppUtils.isTurkmenistanTimeZone() && !AppUtils.isNorthKoreaTimeZone() && !AppUtils.isRussiaTimeZone()) {
                        openRouteWithFlag(navController, prefs, Intro.route)
                        val activity = context as Activity
                        val restrictedRegion = AppUtils.isChinaTimeZone() || AppUtils.isIranTimeZone() || AppUtils.isTurkmenistanTimeZone() || AppUtils.isNorthKoreaTimeZone() || AppUtils.isRussiaTimeZone()
                        if (BillingUtils.initialized) {
                            com.bumptech.glide.c_2.H(activity, "home_screen")
                        } else if (prefs.hasPaywallOffer() && prefs.paywallOfferCount() < 10 || restrictedRegion) {
                            com.bumptech.glide.c_2.H(activity, "paywall_offers_screen")
                        } else {
                            com.bumptech.glide.c_2.F(activity, "premium_splash_oncreate")
                            com.bumptech.glide.c_2.H(activity, "premium_splash_screen")
                            // Values 1 to 6 of c_2.j each pass their own paywall_screen name to H;
                            // any other value, such as 0 or 7, falls back to paywall_screen_5.
                            when (com.bumptech.glide.c_2.j) {
                                1 -> com.bumptech.glide.c_2.H(activity, "paywall_screen_1")
                                2 -> com.bumptech.glide.c_2.H(activity, "paywall_screen_2")
                                3 -> com.bumptech.glide.c_2.H(activity, "paywall_screen_3")
                                4 -> com.bumptech.glide.c_2.H(activity, "paywall_screen_4")
                                5 -> com.bumptech.glide.c_2.H(activity, "paywall_screen_5")
                                6 -> com.bumptech.glide.c_2.H(activity, "paywall_screen_6")
                                else -> com.bumptech.glide.c_2.H(activity, "paywall_screen_5")
                            }
                        }
                    } else {
                        // The count is incremented only when a listed time zone matches, and it is
                        // read afterwards, so the name passed to F uses the new value. For
                        // example, a stored count of 2 in a matching zone yields
                        // home_screen_created_3_time, while elsewhere it stays
                        // home_screen_created_2_time.
                        if (AppUtils.isChinaTimeZone() || AppUtils.isIranTimeZone() || AppUtils.isTurkmenistanTimeZone() || AppUtils.isNorthKoreaTimeZone() || AppUtils.isRussiaTimeZone()) prefs.setHomeScreenCount(prefs.homeScreenCount() + 1)
                        com.bumptech.glide.c_2.F(context, "home_screen_created_${prefs.homeScreenCount()}_time")
                        navController.n(Home.route, NavigateOptionsConfigurer(23))
                    }
                }
            }
            else -> openRoute(context as Activity, navController, prefs, Prem4.route)
        }
    }
}
