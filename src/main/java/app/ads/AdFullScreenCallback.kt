/*
 * Receives the full-screen events of one shown ad and handles them as an interstitial (mode 0) or
 * a rewarded ad (mode 1), depending on the constructor used. On the interstitial path it closes
 * the shared loading dialog and reports to an AdListener2. It also clears
 * InterstitialAdManager.interstitialAd on impression or on certain failures, and on dismissal it
 * starts the next load as InterstitialAdManager.loadJob. On the rewarded path it calls a plain
 * callback, resets RewardedAdManager flags and reports through the RewardedAdShowListener. The
 * untyped listener and data fields are cast according to mode, so the constructor decides which
 * casts succeed.
 */
package app.ads

import android.app.Activity
import android.util.Log
import android.widget.Toast
import app.dialogs.dismissLoadingDialog
import app.init.AppUtils
import app.ui.dispatch.RewardedAdShowListener
import app.ui.dispatch.SuspendTask2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdFullScreenCallback : FullScreenContentCallback {

    /**
     * 0 from the interstitial constructor, 1 from the rewarded one; every callback branches on it.
     */
    val mode: Int
    /**
     * An AdListener2 in mode 0 and a () -> Unit in mode 1; casting it under the other mode throws
     * ClassCastException.
     */
    val listener: Any?
    val activity: Activity
    val screenName: String
    /**
     * The ad unit id String in mode 0, which is later handed to SuspendTask2; the
     * RewardedAdShowListener in mode 1.
     */
    val data: Any?

    // For InterstitialAd
    constructor(
        activity: Activity,
        screenName: String,
        data: String,
        listener: AdListener2
    ) {
        this.mode = 0
        this.activity = activity
        this.screenName = screenName
        this.data = data
        this.listener = listener
    }

    // For RewardedAd
    constructor(
        function: () -> Unit,
        showListener: RewardedAdShowListener,
        activity: Activity,
        screenName: String
    ) {
        this.mode = 1
        this.activity = activity
        this.screenName = screenName
        this.data = showListener
        this.listener = function
    }


    override fun onAdClicked() {
        if(mode == 0)
        {
            super.onAdClicked()

        }else{
            Log.i("rewarded_ad_log", "Ad was clicked.")
        }

    }

    override fun onAdDismissedFullScreenContent() {
        if (mode == 0) {
            super.onAdDismissedFullScreenContent()
            dismissLoadingDialog()
            // Records in AppUtils.lastCheckTime when this interstitial closed.
            val now = Calendar.getInstance().timeInMillis
            AppUtils.lastCheckTime = now
            AppUtils.rewardShown = false
            val listenerData = listener as AdListener2
            listenerData.onDismissed()
            Log.i("interstitial_ad_log", "onAdDismissedFullScreenContent: Interstitial Ad is Dismissed")
            // Storing the job lets showAndLoadInterstitial see that the follow-up load is still
            // running and call its onJobActive instead of showing.
            InterstitialAdManager.loadJob = CoroutineScope(Dispatchers.IO).launch(
                block = SuspendTask2(activity,screenName,data as String,listenerData)
            )


        } else {
            // The flags are cleared after a 100 ms delay on an IO coroutine, so they are still set
            // while the callback and listener below run.
            CoroutineScope(Dispatchers.IO).launch {
                delay(100)
                RewardedAdManager.isRewardedLoading = false
                RewardedAdManager.isRewardedOpened = false
            }


            Log.i("rewarded_ad_log", "Ad dismissed fullscreen content.")
            (listener as () -> Unit)()
            // When RewardedAdManager.isRewardedShowing is set, the show listener is invoked with
            // true and the flag is reset; otherwise the show listener is not called and a toast
            // asks the user to watch to the end.
            if(RewardedAdManager.isRewardedShowing)
            {
                (data as RewardedAdShowListener)(true)
                RewardedAdManager.isRewardedShowing = false
            }else{

                val message =
                    "Watch complete Ad to get your ${com.bumptech.glide.AppUtils.refreshIntervalSeconds} minutes VPN time reward."

                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()

            }
        }
    }


    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        if(mode == 0)
        {
            val listenerData = listener as AdListener2
            super.onAdFailedToShowFullScreenContent(adError)
            dismissLoadingDialog()
            // Code 1, code 3900 or 506 with its matching message text, or any message containing
            // "Ad was already shown" triggers onUnavailable and drops the cached ad so a new one
            // can load; other errors, e.g. code 0, are only logged.
            if (adError.code == 1 || adError.message.contains("Ad was already shown") || (adError.code == 3900 && adError.message.contains("can't show because load is failed")) || (adError.code == 506 && adError.message.contains("Can't show a new ad unit when ad unit is already open")) ) {
                listenerData.onUnavailable()
                AppUtils.rewardShown = false
                InterstitialAdManager.interstitialAd = null
                Log.i("interstitial_ad_log", "onAdFailedToShowFullScreenContent: triggered ${adError.code}")
            }

            // Code 3 gets the same handling only with the not-in-foreground message; code 3 with
            // any other message just falls through to the log.
            if(adError.code == 3)
            {
                if(adError.message.contains("The ad can not be shown when app is not in foreground"))
                {
                    listenerData.onUnavailable()
                    AppUtils.rewardShown = false
                    InterstitialAdManager.interstitialAd = null
                }
            }
            Log.i("interstitial_ad_log", "onAdFailedToShowFullScreenContent: Code is ${adError.code} Message: ${adError.message}")
        }else{
            super.onAdFailedToShowFullScreenContent(adError)
            (data as RewardedAdShowListener).onRewardFailed()
            (listener as () -> Unit)()
            // The app-open loading flag is cleared after both rewarded callbacks have run.
            AppOpenAdManager2.isLoadingAppOpen = false
            Log.i("rewarded_ad_log", "Ad Failed To show fullscreen content.")
            com.bumptech.glide.AppUtils.logEvent(
                activity,
                "${screenName}_reward_ad_failed_to_show"
            )
        }
    }


    override fun onAdImpression() {
        if(mode == 0)
        {
            super.onAdImpression()
            // Dropping the shown ad lets loadInterstitialAd start a new load, since it answers
            // onAlreadyAvailable while interstitialAd is non-null.
            InterstitialAdManager.interstitialAd = null
            dismissLoadingDialog()
            (listener as AdListener2).onImpression()
            Log.i("interstitial_ad_log", "onAdImpression: Interstitial Ad Impression Received")
        }else{
            (listener as () -> Unit)()
            Log.i("rewarded_ad_log", "Ad recorded an impression.")
        }

    }


    override fun onAdShowedFullScreenContent() {
        if(mode == 0)
        {
            super.onAdShowedFullScreenContent()
            Log.i("interstitial_ad_log", "onAdShowedFullScreenContent: Ad Shown")
        }
        else{
            Log.i("rewarded_ad_log", "Ad showed fullscreen content.")
            // The event name is built from the screen name, e.g. "home" gives
            // "home_reward_ad_displayed".
            com.bumptech.glide.AppUtils.logEvent(
                activity,
                "${screenName}_reward_ad_displayed"
            )
        }
    }
}
