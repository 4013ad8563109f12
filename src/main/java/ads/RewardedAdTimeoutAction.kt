/*
 * Clears the shared rewarded-ad state once the load wait expires, closes the loading dialog, and
 * only then tells the caller the ad did not finish.
 */
package ads

import android.util.Log
import app.ads.AppOpenAdManager2
import app.ads.BillingUtils
import app.ads.RewardedAdManager
import com.example.vpn.MainActivity

/**
 * Runs when MainActivity's rewarded-ad wait (RewardedAdTimer kind 1) runs out before the ad was
 * shown: the loading dialog goes, a late load may no longer show the ad (RewardedAdLoadListener
 * shows only while isAdTimeFinished and canShowOnTimeout hold), and the caller hears that the ad
 * did not finish.
 */
class RewardedAdTimeoutAction(
    val activity: MainActivity,
    val screenName: String,
    val isLoaded: Boolean,
    val showAdOnTimerFailure: Boolean,
    val isAdFinished: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        Log.i("rewarded_ad_log", "Ad load time finished.")
        // Both show flags go false before the callback runs, so a load that completes afterwards
        // finds them already cleared.
        RewardedAdManager.isAdTimeFinished = false
        RewardedAdManager.canShowOnTimeout = false
        // The timer has already fired by now, so the reference is dropped rather than cancelled.
        RewardedAdManager.timer = null
        AppOpenAdManager2.isAdLoading = false
        BillingUtils.dismissDialog()
        // Reported last, after every shared flag is reset, so the caller starts from an idle
        // state.
        isAdFinished(false)
    }
}
