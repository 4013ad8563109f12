/*
 * When the ad is over, passes the activity and two screen names to f_2's n and m, then navigates
 * along the premium-to-home action.
 */
package callbacks

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.ads.AdListener2
import base.BaseFragment
import com.bumptech.glide.f_2
import com.example.vpn.R

/**
 * The splash interstitial's step when PremiumFragment2 leaves for home (kind 1): once the ad is
 * over (dismissed or unavailable) it logs the home screen and its created count (raised before the
 * ad) and goes home through PremiumFragment2's action, as the Compose paywall's ad callback does
 * (handleSplashNavigation).
 */
class AdDismissAction(private val kind: Int, private val activity: FragmentActivity, private val fragment: BaseFragment) : AdListener2 {
    override fun onAdFinished() {
        // A removed fragment has no nav controller to find, so the listener stops here instead of
        // navigating.
        if (!fragment.isAdded) return
        f_2.n(activity, "home_fragment")
        // A count of 3 gives the name home_screen_created_3_time.
        f_2.m(activity, "home_screen_created_" + fragment.prefs.getHomeScreenCount() + "_time")
        NavHostFragment.findNavController(fragment).navigate(R.id.action_premiumFragment2_to_homeFragment, null, null)
    }
}
