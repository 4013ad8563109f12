/*
 * Leaves a premium screen for home from AdListener2's onAdFinished. While the fragment is still
 * added, it passes two strings to f_2.n and f_2.m, the second built from the prefs' home screen
 * count, then navigates with the action id chosen by kind.
 */
package fragments

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.ads.AdListener2
import base.BaseFragment
import com.bumptech.glide.f_2
import com.example.vpn.R

/**
 * The splash interstitial's step when a premium screen leaves for home, by kind: once the ad is
 * over (dismissed or unavailable) it logs the home screen and its created count (raised before the
 * ad) and goes home, as the Compose paywall's ad callback does (handleSplashNavigation): 0 from
 * PremiumFragment1, 1 from PremiumOffersFragment, each through its own action to home.
 */
class SplashAdAction(private val kind: Int, private val activity: FragmentActivity, private val fragment: BaseFragment) : AdListener2 {
    override fun onAdFinished() {
        // findNavController would throw for a fragment that is no longer added, so the callback
        // returns early without sending either string or navigating.
        if (!fragment.isAdded) return
        f_2.n(activity, "home_fragment")
        // With a count of 3, the string is home_screen_created_3_time. The count is only read
        // here, never raised.
        f_2.m(activity, "home_screen_created_" + fragment.prefs.getHomeScreenCount() + "_time")
        // Any kind but 0 takes the premiumOffersFragment action. The kind must therefore match the
        // NavController's current destination, because navigating with an action that destination
        // does not have throws IllegalArgumentException.
        val action = when (kind) {
            0 -> R.id.action_premiumFragment1_to_homeFragment
            else -> R.id.action_premiumOffersFragment_to_homeFragment
        }
        NavHostFragment.findNavController(fragment).navigate(action, null, null)
    }
}
