package app.ads

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.common.CallbackHolder
import app.init.AppUtils
import app.splash3.SplashViewModel
import com.example.vpn.R
import com.example.vpn.core.MyApplication
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * A class responsible for managing app open ads using the provided MyApplication context.
 * Inherits from LifecycleObserver for lifecycle management and implements ActivityLifecycleCallbacks for activity lifecycle events.
 *
 * @param myApplication The application context used for accessing resources and managing ads.
 */
class AppOpenAdManager2(myApplication: MyApplication) : LifecycleObserver,
    ActivityLifecycleCallbacks {
    // Callback for loading ads.
    var loadCallback: AppOpenAdLoadListener? = null
    // Current activity context.
    var currentActivity: Activity? = null
    /** Keep track of the time an app open ad is loaded to ensure you don't show an expired ad. */
    var loadTime: Long = 0
    // Compared against the current time to cap how often an ad is shown.
    var lastShownTime: Long = 0
    // Application context used for accessing resources and managing ads.
    val application: MyApplication

    /**
     * Initializes the AppOpenAdManager with the given application context.
     *
     * @param myApplication The application context.
     */
    init {
        this.application = myApplication
        this.application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /** Check if ad exists and can be shown. */
    fun isAdAvailable(): Boolean {
        // The ad expires four hours after loading: 3600000 ms times 4 is 14400000 ms.
        return appOpenAd != null && (Date().time - loadTime < 3600000L * 4)
    }

    /**
     * Loads an app open ad unless one is held or already loading. When the load ends,
     * [onAppOpenAdLoaded] or [onAppOpenAdFailedToLoad] runs (through [loadCallback]).
     */
    fun fetchAd(onAppOpenAdLoaded: () -> Unit, onAppOpenAdFailedToLoad: () -> Unit) {
        if (isLoadingAppOpenAd || isAdAvailable()) {
            Log.d("app_open_ad_log", "fetchAd: an ad is held or loading")
            return
        }
        // Set before the request, so a second call made while this one loads does not load again.
        isLoadingAppOpenAd = true
        val callback = AppOpenAdLoadListener(onAppOpenAdLoaded, this, onAppOpenAdFailedToLoad)
        loadCallback = callback
        AppOpenAd.load(
            application,
            application.getString(R.string.app_open_ad_id),
            AdRequest.Builder().build(),
            callback
        )
    }

    fun showAdIfAvailable(
        fromSplash: Boolean,
        context: CallbackHolder? = null,
        splashActivity: Activity? = null
    ) {
        // No ad is shown once BillingUtils is initialized.
        if (!BillingUtils.initialized) {
            // Set before the checks so that a rewarded ad does not start during this decision;
            // each path that does not show an ad sets it back to false.
            AppUtils.bannerVisible = true
            // Only show ad if there is not already an app open ad currently showing
            // and an ad is available.
            val now: Calendar = Calendar.getInstance()
            // Caps the rate: more than 3 whole seconds must have passed both since the last show
            // and since AppUtils.lastCheckTime.
            if (TimeUnit.MILLISECONDS.toSeconds(now.timeInMillis - lastShownTime)
                    .toInt() > 3 &&
                TimeUnit.MILLISECONDS.toSeconds(now.timeInMillis - AppUtils.lastCheckTime).toInt() > 3
            ) {

                Log.i("app_open_ad_log", "showAdIfAvailable: don't show value $isLoadingAppOpen")
                // fromSplash skips the availability, showing and loading checks, although
                // showAppOpenAd still does nothing if no ad is held.
                if ((!isShowingAd && isAdAvailable() && !AppUtils.rewardShown && !isLoadingAppOpen) || fromSplash) {
                    Log.d("app_open_ad_log", "Will show ad.")
                    val activity = splashActivity ?: currentActivity
                    // Set the fullscreen callback.
                    val fullScreenContentCallback =
                        com.google.ads.mediation.d_2(context, this@AppOpenAdManager2)
                    appOpenAd?.fullScreenContentCallback = fullScreenContentCallback

                    // Show the ad.
                    activity?.let {
                        Log.i("app_open_ad_log", "showAdIfAvailable: Current Activity Is Not Null")
                        // displayAd delays on IO and then shows the ad on Main.
                        CoroutineScope(Dispatchers.IO).launch {
                            displayAd(
                                0, it
                            )
                        }
                    } ?: run {
                        Log.i("app_open_ad_log", "showAdIfAvailable: Current Activity Is Null")
                        // The cast assumes that the target of any non-null holder is a
                        // SplashViewModel; any other type throws ClassCastException.
                        if (context != null) {
                            (context.target as SplashViewModel).onAppOpenAdFailedToLoad()
                        }
                    }
                } else {
                    Log.d("app_open_ad_log", "Can not show ad.")
                    AppUtils.bannerVisible = false
                    if (context != null) {
                        (context.target as SplashViewModel).onAppOpenAdFailedToLoad()
                    }
                }
            } else {
                AppUtils.bannerVisible = false
                Log.i("app_open_ad_log", "showAdIfAvailable: CAPPING")
            }
        }
    }

    /**
     * Will be called when an activity is created.
     *
     * @param activity Activity that is created.
     * @param savedInstanceState Data stored when activity is create again after destroyed.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The SDK's own AdActivity is never stored, so the ad is always shown on an activity of
        // the app.
        if (activity !is AdActivity) {
            currentActivity = activity
        }
    }

    /**
     * Will be called when an activity is destroyed.
     *
     * @param activity Activity that is destroyed.
     */
    override fun onActivityDestroyed(activity: Activity) {
        // Cleared only when it is the same instance, so a newer activity that is already stored is
        // kept.
        if (currentActivity === activity) {
            currentActivity = null
        }
    }

    /**
     * Will be called when an activity is paused.
     *
     * @param activity Activity that is paused.
     */
    override fun onActivityPaused(activity: Activity) {
        if (activity !is AdActivity) {
            currentActivity = activity
        }
    }

    /**
     * Will be called when an activity is resumed.
     *
     * @param activity Activity that is resumed.
     */
    override fun onActivityResumed(activity: Activity) {
        if (activity !is AdActivity) {
            currentActivity = activity
        }
    }

    /**
     * Will be called when an activity saves its state.
     *
     * @param activity Activity whose state is saved.
     * @param outState Bundle the state is saved into.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        if (activity !is AdActivity) {
            currentActivity = activity
        }
    }

    /**
     * Will be called when an activity is started.
     *
     * @param activity Activity that is started.
     */
    override fun onActivityStarted(activity: Activity) {
        if (activity !is AdActivity) {
            currentActivity = activity
        }
    }

    /**
     * Will be called when an activity is stopped.
     *
     * @param activity Activity that is stopped.
     */
    override fun onActivityStopped(activity: Activity) {
        if (activity !is AdActivity) {
            currentActivity = activity
        }
    }

    /**
     * Shows the ad when the app comes to the foreground, if allowed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Runs on each foreground entry of the process; the ad is shown only after canShowOnStart
        // has been set to true.
        if (canShowOnStart) {
            showAdIfAvailable(false, null, null)
            return
        }
        Log.d("app_open_ad_log", "onStart: Cannot show and load ad")
    }

    companion object {
        // Instance of the current Ad
        var appOpenAd: AppOpenAd? = null

        var isShowingAd: Boolean = false

        var isLoadingAppOpen = false

        // The name MainActivity and its rewarded flow use for isLoadingAppOpen.
        var isAdLoading: Boolean
            get() = isLoadingAppOpen
            set(value) { isLoadingAppOpen = value }

        var isSplashDone = false

        /**
         * Flag used to keep track of whether the app open ad is being loaded.
         */
        var isLoadingAppOpenAd: Boolean = false

        /**
         * Whether an ad may be shown when the app comes to the foreground.
         */
        var canShowOnStart = false
    }
}
