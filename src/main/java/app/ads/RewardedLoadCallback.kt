package app.ads

import D.RewardedAdShowListener
import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.bumptech.glide.c_2

/**
 * Handles the rewarded ad load result for one placement, showing the ad or a fallback only while
 * the wait timer is still running.
 */
class RewardedLoadCallback(
    val activity: Activity,
    val placementName: String,
    val rewardListener: RewardedAdShowListener
) : RewardedAdLoadCallback() {

    // Called when an ad fails to load
    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Clears the loading flag first so a new load can start however this callback ends.
        RewardedAdManager.isLoadingRewarded = false // Reset loading flag

        Log.i("rewarded_ad_log", "Failed: $adError")

        // If ad failed to load before timer finishes, show fallback ad if possible
        if (RewardedAdManager.isTimerRunning && RewardedAdManager.canShowRewarded) {
            // Timer stopping is wrapped in try so cancellation errors cannot block the fallback.
            try {
                RewardedAdManager.isTimerRunning = false
                RewardedAdManager.timer?.cancel()
                RewardedAdManager.timer = null
            } catch (e: Exception) {
                // Ignore failures while stopping the timer
            }

            // Called before the stored ad is cleared, so it still sees any earlier value.
            RewardedAdManager.finishLoadAndShow(activity, placementName, rewardListener)
            RewardedAdManager.rewardedAd = null
        } else {

            // With no fallback, only the app open loading flag and the timer are reset.
            AppOpenAdManager2.isLoadingAppOpen = false
            try {
                RewardedAdManager.isTimerRunning = false
                RewardedAdManager.timer?.cancel()
                RewardedAdManager.timer = null
            } catch (e: Exception) {
                // Ignore failures while stopping the timer
            }
        }



        // Log the ad failure event
        c_2.F(activity, "$placementName" + "rwrd_fl_lod")
    }


    // Called when an ad was successfully loaded
    override fun onAdLoaded(ad: RewardedAd) {

        // The ad is kept even when it is not shown now, so later show calls can use it.
        RewardedAdManager.isLoadingRewarded = false // Reset loading flag
        RewardedAdManager.rewardedAd = ad // Store loaded ad

        Log.i("rewarded_ad_log", "Ad was loaded. adTimeFinished ${RewardedAdManager.isTimerRunning}")


        // If the timer hasn't finished, show the rewarded ad
        if (RewardedAdManager.isTimerRunning && RewardedAdManager.canShowRewarded) {
            // The waiting dialog is dismissed before the ad goes full screen.
            AdFlags.dismissDialog()
            RewardedAdManager.showAd(
                placement = placementName,
                activity = activity,
                rewardedAd = RewardedAdManager.rewardedAd,
                rewardedAdShowListener = rewardListener,
                onComplete = {}
            )
        } else {
            // A late load releases the app open ad block without showing anything.
            AppOpenAdManager2.isLoadingAppOpen = false
            Log.i("rewarded_ad_log", "Ad loaded but timer finished or can't show rewarded.")
        }

        // Cancel the fallback ad loading timer
        RewardedAdManager.cancelTimer()
    }

}
