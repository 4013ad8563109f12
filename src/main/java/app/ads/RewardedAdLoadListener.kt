/*
 * Handles the result of a rewarded ad load for a screen, clearing RewardedAdManager's loading flag
 * in both outcomes. When isAdTimeFinished and canShowOnTimeout are both set, the dialog is
 * dismissed and then a loaded ad is shown, or a failed load starts loadAndShowAd again. Otherwise
 * the app open loading flag is cleared so showAdIfAvailable no longer refuses on it. The secondary
 * timer is cancelled on every path.
 */
package app.ads

import android.app.Activity
import android.util.Log
import app.actions.SimpleAction
import app.ui.dispatch.RewardedAdShowListener
import com.bumptech.glide.c_2
import com.example.vpn.MainActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Listens to the loading of a rewarded ad. Once loaded, the ad is shown if the timer has finished and showing is
 * allowed; on failure under the same conditions, loading and showing is started again.
 */
class RewardedAdLoadListener(
    activity: MainActivity,
    val screenName: String,
    val enableCounter: Boolean,
    val showCounter: Boolean,
    val showListener: RewardedAdShowListener
) : RewardedAdLoadCallback() {
    val context: Activity = activity
    override fun onAdFailedToLoad(adError: LoadAdError) {
        RewardedAdManager.isAdLoading = false
        Log.i("rewarded_ad_log", "Failed: $adError")
        if (RewardedAdManager.isAdTimeFinished && RewardedAdManager.canShowOnTimeout) {
            RewardedAdManager.cancelSecondaryTimer()
            BillingUtils.dismissDialog()
            RewardedAdManager.loadAndShowAd(context, screenName, enableCounter, showCounter, showListener)
            // loadedAd is cleared after loadAndShowAd returns. That call checks rewardedAd, not
            // loadedAd, so this order does not change whether a new request is made.
            RewardedAdManager.loadedAd = null
        } else {
            AppOpenAdManager2.isLoadingAppOpen = false
            RewardedAdManager.cancelSecondaryTimer()
        }
        c_2.F(context, screenName + "rwd_h_ad_fl_ld")
    }

    override fun onAdLoaded(ad: RewardedAd) {
        RewardedAdManager.isAdLoading = false
        RewardedAdManager.loadedAd = ad
        Log.i("rewarded_ad_log", "Ad was loaded. adTimeFinished ${RewardedAdManager.isAdTimeFinished}")
        if (RewardedAdManager.isAdTimeFinished && RewardedAdManager.canShowOnTimeout) {
            BillingUtils.dismissDialog()

            // This passes the ad just stored in loadedAd. showAd can still skip it when a reward,
            // the banner flag or an app open ad is already showing.
            RewardedAdManager.showAd(context, showListener, RewardedAdManager.loadedAd, screenName, SimpleAction(25))
        } else {
            AppOpenAdManager2.isLoadingAppOpen = false
            Log.i("rewarded_ad_log", "Ad loaded but timer finished or can't show rewarded.")
        }
        RewardedAdManager.cancelSecondaryTimer()
    }
}
