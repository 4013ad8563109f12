/*
 * Serves as the SDK's reward listener for several kinds. Only kind 18 acts, and first and second
 * are held without being read here.
 */
package app.async.dispatch

import android.app.Activity
import android.util.Log
import app.ads.RewardedAdManager
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

/**
 * Kind switch handed to the ad SDK. Kind 18 (RewardedAdManager.showAd, with the ad and the
 * activity): the user earned the reward, which the dismissal then hands out
 * (RewardedAdManager.isRewardedShowing).
 */
class AdListener2(val kind: Int, val first: Any?, val second: Any?) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        // Any other kind receives the reward callback with no effect.
        when (kind) {
            18 -> {
                Log.i("rewarded_ad_log", "User earned the reward.")
                RewardedAdManager.isRewardedShowing = true
            }
        }
    }
}
