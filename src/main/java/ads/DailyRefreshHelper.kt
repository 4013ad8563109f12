/*
 * A one-shot timer that counts only once start() is called, and whose ticks do nothing. When the
 * single second runs out, onFinish closes the dialog, clears the loading flag and hands the held
 * ad to showAd along with screenName.
 */
package ads

import android.app.Activity
import android.os.CountDownTimer
import app.actions.SimpleAction
import app.ads.AppOpenAdManager2
import app.ads.BillingUtils
import app.ads.RewardedAdManager

/**
 * MainActivity's rewarded ad when no load is needed (one is held already, or BillingUtils is
 * initialized): the dialog shows for a moment (kind 1: one second), then the held ad is shown
 * through [RewardedAdManager.showAd] and [onAdFinished] hears whether the reward was earned; with
 * no ad held it hears false.
 */
class DailyRefreshHelper(
    val activity: Activity,
    val onAdFinished: (Boolean) -> Unit,
    val screenName: String,
    val kind: Int
) : CountDownTimer(1000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        BillingUtils.dismissDialog()
        AppOpenAdManager2.isAdLoading = false
        // Read before the field is cleared, so showAd still receives the ad; with none held it
        // receives null.
        val ad = RewardedAdManager.loadedAd
        // A rewarded ad is shown once; the next request loads a new one.
        RewardedAdManager.loadedAd = null
        RewardedAdManager.showAd(activity, onAdFinished, ad, screenName, SimpleAction(25))
    }
}
