/*
 * Drives the splash screen with a view model that resets rewarded-ad and billing state when
 * created, exposes observable flags and a progress value, loads ads behind a timed progress loop
 * and then chooses what to show next. loadAllAds is the entry point. It sets isLoadingAds and
 * nothing in this class clears it, so its body runs once per view model. It either takes a short
 * first-launch path or starts a coroutine that fills progress over timeoutMillis before calling
 * navigateNext. navigateNext shows an app-open ad, shows an interstitial or sets adsReady, while
 * launchScreen separately picks a screen name from premium state, billing state and the c_2
 * values.
 */
package app.splash3

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.AppOpenAdManager2
import app.ads.BillingUtils
import app.ads.InterstitialAdManager
import app.ads.NativeAdPreloader
import app.ads.RewardedAdManager
import app.callbacks.NativeAdCallback
import app.concurrency.CoroutineLauncher
import app.coroutines.AppOpenLoadCallback
import app.init.AppUtils
import app.listeners.BillingListener
import app.navigation.AppPreferences
import app.prefs.AdLog
import app.state.ComposerUtils
import app.state.SelectedServerState
import app.tasks.RowUpdateLambda
import app.ui.dispatch.NetworkCheckCallback
import com.example.vpn.MainActivity
import com.example.vpn.R
import com.example.vpn.core.MyApplication
import java.lang.ref.WeakReference

class SplashViewModel (application: Context,val preferences: AppPreferences ): ViewModel(){
    private val logTag = "splash_tag"

    var isNavigating = false
    /**
     * Set by loadAllAds before any work and never reset in this class, so later calls only refresh
     * activityRef and return.
     */
    var isLoadingAds = false
    /**
     * When true, the next loadAllAds takes the first-launch path and clears the flag on the way.
     */
    var isFirstLaunch = false
    var adsShownThisSession = false
    /**
     * Milliseconds the progress loop takes to reach 1f. loadAllAds lowers it to 3000 on the
     * first-launch path or when billing is initialized, which gives 3 one-second steps instead of
     * 15.
     */
    var timeoutMillis = 15000
    /**
     * Weak, so the view model does not keep a destroyed activity alive. It is refreshed on every
     * loadAllAds call, even while loading is already running.
     */
    private var activityRef: WeakReference<MainActivity>? = null

    /**
     * Runs on every view model creation, after the fields above and before the state properties
     * below. Each splash therefore starts with no rewarded ad, no running timers and billing
     * disconnected.
     */
    init {
        RewardedAdManager.apply {
            rewardedAd = null
            isLoadingRewarded = false
            isRewardedShowing = false
            isTimerRunning = false
            canShowRewarded = true
            timer?.cancel()
            timer = null
            loadedAd = null
            isAdLoading = false
            isAdTimeFinished = false
            canShowOnTimeout = true
            secondaryTimer?.cancel()
            secondaryTimer = null
        }
        BillingUtils.disconnectBilling()
        Log.d("SOME_TAG", "clear all ads: ")
    }

    /**
     * Starts from the saved show_privacy_policy flag, which is true when never written; both paths
     * of loadAllAds set it to false.
     */
    val privacyAccepted: SelectedServerState<Boolean> = ComposerUtils.state(
        preferences.sharedPrefs.getBoolean("show_privacy_policy", true)
    )

    val adsLoaded: SelectedServerState<Boolean> = ComposerUtils.state(false)
    val networkReady: SelectedServerState<Boolean> = ComposerUtils.state(true)
    /**
     * Private, so every change goes through setProgress; the loop in loadAllAds reads it back
     * through getProgress to decide when to stop.
     */
    private val progress: SelectedServerState<Float> = ComposerUtils.state(0f)

    fun getProgress(): Float {
        return progress.value
    }

    fun setProgress(value: Float) {
        progress.value = value
    }

    val adsReady: SelectedServerState<Boolean> = ComposerUtils.state(false)

    fun checkNetwork(activity: Activity?, isNetworkOn: (Boolean) -> Unit) {
        // A null activity, or one of another type, makes the safe cast give null, and the callback
        // then gets false at once without any check.
        val mainActivity = activity as? MainActivity
        if (mainActivity == null) {
            isNetworkOn.invoke(false)
            return
        }
        AppUtils.checkInternetAvailable(
            mainActivity,
            NetworkCheckCallback(this, isNetworkOn, mainActivity, 12)
        )
    }

    fun setNetworkReady(value: Boolean) {
        networkReady.value = value
    }

    fun setAdsReady() {
        adsReady.value = true
    }

    /** The splash's names for its members as other files read them. */
    val tag: String get() = logTag
    val settings: AppPreferences get() = preferences
    /**
     * premiumFlag and internalError return the same state objects as privacyAccepted and
     * networkReady, so a write through one name is seen through the other.
     */
    val premiumFlag: SelectedServerState<Boolean> get() = privacyAccepted
    val internalError: SelectedServerState<Boolean> get() = networkReady

    fun loadAllAds(activity: Activity, function: (Boolean) -> Unit) {
        // The cast throws if the activity is not a MainActivity, so callers must pass one.
        loadAllAds(this, activity as MainActivity, function)
    }

    /** The app-open ad manager showed no ad: the splash goes on. */
    fun onAppOpenAdFailedToLoad() {
        setAdsReady()
    }

    fun navigateNext(activity: Activity) {

        // Taken when the splash is done and an app-open ad is held; the ad manager shows it with a
        // BillingListener. If the manager is null, the safe call does nothing and this method
        // leaves adsReady unchanged.
        if (AppOpenAdManager2.isSplashDone && AppOpenAdManager2.appOpenAd != null){

            MyApplication.appOpenAdManager?.showAdIfAvailable(true, BillingListener(9, activity, this),activity)
        }
        else if (
            preferences.isPremium() &&
            (
                    com.bumptech.glide.c_2.u == 1 ||
                            com.bumptech.glide.c_2.u == 2
                    ) ||
            !preferences.isPremium() &&
            (
                    com.bumptech.glide.c_2.u == 1 ||
                            com.bumptech.glide.c_2.u == 2
                    )||AppUtils.isChinaTimeZone()||AppUtils.isIranTimeZone()||AppUtils.isTurkmenistanTimeZone()||AppUtils.isNorthKoreaTimeZone()||AppUtils.isRussiaTimeZone()
        ) {
            // The premium test in the condition above sits on both sides of the or with the same
            // c_2.u test, so it cancels out. This branch runs when c_2.u is 1 or 2, or when any of
            // the five time-zone checks is true.
            InterstitialAdManager.showInterstitial(
                activity,
                com.bumptech.glide.c_2.o,
                true,
                "splash",
                androidx.viewpager.widget.a_2(13,this,activity)
            )
        }
        else{
            // A splash that is not done starts loading an interstitial with the exit_ad unit, and
            // adsReady is set at once without waiting for that load.
            if (!AppOpenAdManager2.isSplashDone) {
                InterstitialAdManager.loadInterstitial(
                    activity,
                    activity.getString(R.string.exit_ad),
                    "splash",
                    ClickLambda(this,1)
                )
            }
            setAdsReady()
        }
    }

    fun launchScreen(activity: Activity ) {
        val isPreference = preferences
        // By operator precedence this reads as isPremium and (u == 1, or u is 2 or 3 with some
        // time-zone check true). For example, u = 3 with no time-zone match falls to the next
        // branch.
        if (preferences.isPremium() && (com.bumptech.glide.c_2.u == 1 || (com.bumptech.glide.c_2.u == 2 || com.bumptech.glide.c_2.u == 3) && (AppUtils.isChinaTimeZone() || AppUtils.isIranTimeZone() || AppUtils.isTurkmenistanTimeZone() || AppUtils.isNorthKoreaTimeZone() || AppUtils.isRussiaTimeZone()))) {

            // A blank saved language leads to the two language screen names; any other value goes
            // straight to onboarding_screen.
            if (isPreference.selectedLanguage().isBlank()) {

                        com.bumptech.glide.c_2.F(activity, "language_screen_oncreate")
                        com.bumptech.glide.c_2.H(activity,"language_screen_onboarding")


            } else {
                        com.bumptech.glide.c_2.H(activity, "onboarding_screen")
            }
        }
        else if (preferences.isPremium()) {
            // Once billing is initialized, this branch makes no call at all.
            if (!BillingUtils.initialized) {


                // An active offer counted fewer than 10 times wins: offerCount 9 opens
                // premium_offer_fragment, while 10 falls through to the numbered fragments.
                if (isPreference.isOfferActive() && isPreference.offerCount() < 10) {
                    com.bumptech.glide.c_2.H(activity, "premium_offer_fragment")
                } else {
                        com.bumptech.glide.c_2.F(activity, "premium_splash_oncreate")
                        com.bumptech.glide.c_2.H(activity, "premium_splash_screen")
                    // c_2.j values 1 to 6 pick the matching fragment; any other value, such as 0
                    // or 7, falls back to premium_fragment_5.
                    when (com.bumptech.glide.c_2.j) {
                        1 -> com.bumptech.glide.c_2.H(activity, "premium_fragment_1")
                        2 -> com.bumptech.glide.c_2.H(activity, "premium_fragment_2")
                        3 -> com.bumptech.glide.c_2.H(activity, "premium_fragment_3")
                        4 -> com.bumptech.glide.c_2.H(activity, "premium_fragment_4")
                        5 -> com.bumptech.glide.c_2.H(activity, "premium_fragment_5")
                        6 -> com.bumptech.glide.c_2.H(activity, "premium_fragment_6")
                        else -> com.bumptech.glide.c_2.H(activity, "premium_fragment_5")
                    }
                }

            }
        }else{
            if (!BillingUtils.initialized) {

                // This is the negation of the inner test at the top of launchScreen. Either way
                // the same offer-or-fragment choice follows, and the two paths differ only in
                // their log line and the early return.
                if (com.bumptech.glide.c_2.u != 1 && (com.bumptech.glide.c_2.u != 2 && com.bumptech.glide.c_2.u != 3 || !AppUtils.isChinaTimeZone() && !AppUtils.isIranTimeZone() && !AppUtils.isTurkmenistanTimeZone() && !AppUtils.isNorthKoreaTimeZone() && !AppUtils.isRussiaTimeZone())) {
                    val offerActive =
                        isPreference.isOfferActive() && isPreference.offerCount() < 10
                    Log.i(logTag, "launchPremFragment: ${isPreference.offerCount()}")
                    if (offerActive) {
                            com.bumptech.glide.c_2.H(activity, "premium_offer_fragment")
                    } else {
                        when (com.bumptech.glide.c_2.j) {
                            1 -> com.bumptech.glide.c_2.H(activity, "premium_fragment_1")
                            2 -> com.bumptech.glide.c_2.H(activity, "premium_fragment_2")
                            3 -> com.bumptech.glide.c_2.H(activity, "premium_fragment_3")
                            4 -> com.bumptech.glide.c_2.H(activity, "premium_fragment_4")
                            5 -> com.bumptech.glide.c_2.H(activity, "premium_fragment_5")
                            6 -> com.bumptech.glide.c_2.H(activity, "premium_fragment_6")
                            else -> com.bumptech.glide.c_2.H(activity, "premium_fragment_5")
                        }

                    }
                    return
                }

                if (isPreference.isOfferActive() && isPreference.offerCount() < 10) {
                        com.bumptech.glide.c_2.H(activity, "premium_offer_fragment")
                } else {
                    when (com.bumptech.glide.c_2.j) {
                        1 -> com.bumptech.glide.c_2.H(activity, "premium_fragment_1")
                        2 -> com.bumptech.glide.c_2.H(activity, "premium_fragment_2")
                        3 -> com.bumptech.glide.c_2.H(activity, "premium_fragment_3")
                        4 -> com.bumptech.glide.c_2.H(activity, "premium_fragment_4")
                        5 -> com.bumptech.glide.c_2.H(activity, "premium_fragment_5")
                        6 -> com.bumptech.glide.c_2.H(activity, "premium_fragment_6")
                        else -> com.bumptech.glide.c_2.H(activity, "premium_fragment_5")
                    }

                }

                Log.d(logTag, "handleAnalytics: here for 1st flow")
            }


        }
    }



    companion object {
        /**
         * Kept in the companion, which can still set the private activityRef and read logTag; the
         * instance loadAllAds forwards here.
         */
        fun loadAllAds(
            viewModel: SplashViewModel,
            activity: MainActivity,
            function: (Boolean) -> Unit,
        ) {
            val adsLoadedState = viewModel.adsLoaded
            val privacyFlag = viewModel.privacyAccepted
            val isPreference = viewModel.preferences

            // Stored before the isLoadingAds guard, so a repeated call from a recreated activity
            // still redirects the pending navigateNext to that activity.
            viewModel.activityRef = WeakReference(activity)
            if (viewModel.isLoadingAds) return

            viewModel.isLoadingAds = true
            viewModel.adsShownThisSession = false

            // Marks billing initialized, which makes the premium-only and non-premium branches of
            // launchScreen do nothing. It then returns before the callback, app-open fetch, native
            // preloads and preference writes below.
            if (viewModel.isFirstLaunch) {
                viewModel.isFirstLaunch = false
                BillingUtils.initialized = true
                val firstLaunchTimeout = 3000
                isPreference.setFirstLaunchDone(true)
                viewModel.timeoutMillis = firstLaunchTimeout

                privacyFlag.value = false
                adsLoadedState.value = true

                CoroutineLauncher.launch(viewModel.viewModelScope, block = RowUpdateLambda(viewModel, null))
                return
            }

            privacyFlag.value = false
            viewModel.setNetworkReady(true)
            // The caller hears true before any ad is fetched, and nothing later in this method
            // reports back through function.
            function.invoke(true)
            val defaultTimeout = 15000
            val adTimeout = 3000
            // With billing initialized, the loop sets progress to 0.333, 0.667 and then 1.0;
            // otherwise it takes 15 steps of 1/15 each before the final wait and navigateNext.
            viewModel.timeoutMillis = if (BillingUtils.initialized) adTimeout else defaultTimeout

            adsLoadedState.value = true

            CoroutineLauncher.launch(viewModel.viewModelScope, block = {
                val TAG = viewModel.logTag
                var elapsed = 0

                // Advance the progress once per second until the timeout has elapsed
                while (viewModel.getProgress() < 1f) {
                    elapsed += 1000
                    // timeoutMillis is read on every step, so a change while the loop runs alters
                    // the step size from then on. The loop ends after the first step whose ratio
                    // reaches 1f.
                    val progress = elapsed / viewModel.timeoutMillis.toFloat()
                    viewModel.setProgress(progress)
                    Log.i(TAG, "startProgress: Loading Completed ${viewModel.getProgress()}")
                    CoroutineLauncher.delay(1000)
                }
                Log.i(TAG, "startProgress: Loading Completed")
                CoroutineLauncher.delay(500)
                // The activity that asked last: a splash recreated meanwhile asks again.
                viewModel.navigateNext(viewModel.activityRef?.get() ?: activity)

                AppOpenAdManager2.canShowOnStart = true
            })

            Log.i(viewModel.logTag, "loadAllAds: Loading app open")
            // Fetched after the coroutine is launched, so when no app-open manager exists the safe
            // call skips the fetch and navigation still comes from the coroutine.
            MyApplication.appOpenAdManager?.fetchAd(
                onAppOpenAdLoaded = kotlin.collections.I_2(viewModel,1),
                onAppOpenAdFailedToLoad = AppOpenLoadCallback(
                   21,
                    activity,
                    viewModel
                )
            )



            // The language native ad is preloaded only when c_2.H_3 is 2 and the saved
            // has_seen_splash_language flag is still false, which is also its value when never
            // written.
            val isAdCounter3LanguageFirst = com.bumptech.glide.c_2.H_3 == 2 && !isPreference.sharedPrefs.getBoolean("has_seen_splash_language", false)

            if (isAdCounter3LanguageFirst) {
                NativeAdPreloader.loadLanguageAd(
                    activity,
                    activity.getString(R.string.language_ad),
                    "LANGUAGE",
                    NativeAdCallback(15)
                )
            }

            // The home native ad needs c_2.I equal to 2 and isPremium false.
            val isAdCounter3HomeFirst = com.bumptech.glide.c_2.I == 2 && !isPreference.isPremium()

            if (isAdCounter3HomeFirst) {
                NativeAdPreloader.loadHomeAd(
                    activity,
                    activity.getString(R.string.native_ad_unit_id),
                    "HOME",
                    NativeAdCallback(14)
                )
            }

            // These four c_2 values are copied into preferences on every call that is not a first
            // launch. Each edit block applies on its own, since the androidx edit extension
            // defaults to apply rather than commit.
            AdLog.saveBoolean(
                isPreference.sharedPrefs,
                "show_connection_analytics",
                com.bumptech.glide.c_2.A
            )

            isPreference.sharedPrefs.edit {
                putLong(
                    "connection_analytics_duration",
                    com.bumptech.glide.c_2.B_3
                )
            }

            isPreference.sharedPrefs.edit {
                putLong(
                    "connection_analytics_total_duration",
                    com.bumptech.glide.c_2.C
                )
            }

            isPreference.sharedPrefs.edit {
                putInt(
                    "vpn_notification_design",
                    com.bumptech.glide.c_2.D
                )
            }

        }

    }
}
