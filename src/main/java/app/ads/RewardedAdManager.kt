package app.ads

import android.app.Activity
import android.util.Log
import app.actions.SimpleAction
import app.async.dispatch.AdListener2
import app.init.AppUtils
import app.ui.dispatch.ActionLambda
import app.ui.dispatch.RewardedAdShowListener
import com.bumptech.glide.c_2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads and shows rewarded ads.
 */
object RewardedAdManager {

    /**
     *  Checked before loading; when set, no new rewarded ad is requested
     */
    var rewardedAd: RewardedAd? = null

    /**
     *  A flag used to keep track of requests being made to load the rewarded ad.
     */
    var isLoadingRewarded = false

    var isRewardedShowing = false

    /**
     *  A flag used to keep track of whether the timer is currently active
     */
    var isTimerRunning = false

    var canShowRewarded = true

    /**
     *  Holds the instance of the timer started while the rewarded ad is loading
     */
    var timer: RewardedAdTimer? = null

    /**
     *  Reference to the currently loaded Rewarded Ad
     */
    var loadedAd: RewardedAd? = null

    /**
     *  Flag used to keep track of requests being made to load the rewarded ad
     */
    var isAdLoading = false

    /**
     *  Flag to Keep Track of Whether the Secondary timer is currently active
     */
    var isAdTimeFinished = false

    /**
     *  This is Flag used to keep track of whether we are able to show the ad after the secondary timer finishes
     */
    var canShowOnTimeout = true

    /**
     *  Holds the instance of the secondary timer being run
     */
    var secondaryTimer: RewardedAdTimer? = null

    // The names ActionLambda (kind 9) and AdFullScreenCallback use for the flags above.
    var isLoading: Boolean
        get() = isLoadingRewarded
        set(value) { isLoadingRewarded = value }
    var isLoadTimerActive: Boolean
        get() = isTimerRunning
        set(value) { isTimerRunning = value }
    var isRewardedLoading: Boolean
        get() = isLoadingRewarded
        set(value) { isLoadingRewarded = value }
    var isRewardedOpened: Boolean
        get() = isRewardedShowing
        set(value) { isRewardedShowing = value }

    /** When the load wait ends with no ad (ActionLambda kind 9): [finishLoadAndShow]. */
    fun show(activity: Activity, screenName: String, showListener: RewardedAdShowListener) =
        finishLoadAndShow(activity, screenName, showListener)

    /** The parameter names RewardedLoadCallback calls with: [showAd]. */
    fun showAd(
        placement: String,
        activity: Activity,
        rewardedAd: RewardedAd?,
        rewardedAdShowListener: RewardedAdShowListener,
        onComplete: () -> Unit
    ) = showAd(activity, rewardedAdShowListener, rewardedAd, placement, onComplete)

    /**
     * Displays the Rewarded Ad
     *
     * @param context Activity to display the ad within
     * @param rewardedAdShowListener Listener to trigger a function once the ad has finished
     * @param rewardedAd Instance of the rewarded ad object to display
     * @param screenName Name used to identify this screen
     * @param onAdFinished Callback that is to be invoked once the ad has been completed
     */
    fun showAd(
        context: Activity,
        rewardedAdShowListener: RewardedAdShowListener,
        rewardedAd: RewardedAd?,
        screenName: String,
        onAdFinished: () -> Unit
    ) {
        // A rewarded ad never opens over another full-screen ad; here the listener and
        // onAdFinished are not called.
        if (AppUtils.rewardShown || AppUtils.bannerVisible) {
            Log.i("rewarded_ad_log", "Another ad is showing, skip showing rewarded ad.")
            return
        }
        if (AppOpenAdManager2.isShowingAd) return

        // A missing ad still completes the flow: the listener hears it is unavailable and
        // onAdFinished runs, so callers are not left waiting.
        if (rewardedAd == null) {
            Log.i("rewarded_ad_log", "Ad is null. Can't display.")
            rewardedAdShowListener.onAdUnavailable()
            onAdFinished()
            return
        }

        // The callback is set before show() so that dismissal and show failures reach
        // onAdFinished.
        rewardedAd.fullScreenContentCallback =
            AdFullScreenCallback(onAdFinished, rewardedAdShowListener, context, screenName)

        Log.i("rewarded_ad_log", "displayAd: Showing rewarded ad.")
        rewardedAd.show(context, AdListener2(18, rewardedAd, context))
    }


    /**
     * Loads and shows a new rewarded ad if one is not already being loaded
     *
     * @param context Activity to display the ad within
     * @param screenName Name used to identify the screen
     * @param rewardedAdShowListener Callback invoked when shown or if shown when unavailable
     */
    fun loadAndShowAd(
        context: Activity,
        screenName: String,
        enableCounter: Boolean,
        showCounter: Boolean,
        rewardedAdShowListener: RewardedAdShowListener
    ) {
        // Marks the app-open flow as busy so the app-open ad does not appear while the rewarded
        // flow runs; the listener callbacks clear it again.
        AppOpenAdManager2.isLoadingAppOpen = true
        canShowRewarded = true
        isTimerRunning = false

        val adRequest = AdRequest.Builder().build()

        // A new ad is requested only when none is held and BillingUtils is not initialized;
        // otherwise the dialog and a show timer run instead.
        if (rewardedAd == null && !BillingUtils.initialized) {
            // Any earlier timer is stopped first so that two timeout callbacks never run at once.
            cancelTimer()
            BillingUtils.showDialog(
                context = context,
                isCounterEnabled = enableCounter,
                isCounterEnable = showCounter,
                onCounterFinished = SimpleAction(21)
            )

            val timerCallback = ActionLambda(context, screenName, rewardedAdShowListener, 9)
            val newTimer = RewardedAdTimer(timerCallback, 0)
            timer = newTimer
            isTimerRunning = true
            newTimer.start()


            // The dialog and timer are restarted even when a load is already in progress; only a
            // duplicate RewardedAd.load request is skipped.
            if (isLoadingRewarded) {
                Log.i("rewarded_ad_log", "loadAndShowRewardedAd: Already loading rewarded Ad")
                return
            }

            isLoadingRewarded = true
            Log.i("rewarded_ad_log", "Ad Loading " + c_2.q)

            RewardedAd.load(
                context,
                c_2.q,
                adRequest,
                RewardedLoadCallback(
                    context, screenName, rewardedAdShowListener
                )
            )
        } else {
            AppOpenAdManager2.isLoadingAppOpen = true
            BillingUtils.showDialog(
                context = context,
                isCounterEnabled = enableCounter,
                isCounterEnable = showCounter,
                onCounterFinished = SimpleAction(22)
            )
            // In this branch no load is requested; the show timer decides what happens after the
            // dialog.
            RewardedShowTimer(context, rewardedAdShowListener, screenName, 0).start()
        }
    }

    /**
     * Dismisses the dialog, resets the loading flag and shows an interstitial ad.
     *
     * @param activity Activity where the ad is presented
     * @param screenName Name used to identify the screen
     * @param showListener Callback invoked when shown or if shown when unavailable
     */
    fun finishLoadAndShow(
        activity: Activity,
        screenName: String,
        showListener: RewardedAdShowListener
    ) {
        BillingUtils.dismissDialog()
        // Cleared here so a later loadAndShowAd call can issue a new request.
        isLoadingRewarded = false
        CoroutineScope(Dispatchers.IO).launch(
            block = ResetFlagCoroutine(2, null, 2)
        )

        // Show Interstitial
        InterstitialAdManager.showAndLoadInterstitial(
            context = activity,
            adUnitId = c_2.o,
            loadIfExpired = false,
            screenName = screenName,
            logFailure = RewardedFailureHandler(showListener),
            onAdClosed = kotlin.collections.I_2(showListener, 5)
        )
    }

    /**
     * A function that cancels the timer
     */
    fun cancelTimer() {
        // Exceptions from cancelling are swallowed, so the flag is cleared first and stays false
        // even if cancel throws before the field is nulled.
        try {
            // Set the flag to false when cancelled
            isTimerRunning = false
            // The field is nulled inside apply, so a second call finds no timer and does nothing.
            timer?.apply {
                cancel()
                timer = null
            }
        } catch (e: Exception) { }
    }

    /**
     * Cancels the secondary timer
     */
    fun cancelSecondaryTimer() {
        try {
            // Reset before cancelling, so the load listener treats the ad as not timed out even
            // when no secondary timer exists.
            isAdTimeFinished = false
            secondaryTimer?.apply {
                cancel()
                secondaryTimer = null
            }
        } catch (e: Exception) { }
    }
}
