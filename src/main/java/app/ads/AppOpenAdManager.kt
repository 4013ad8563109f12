/*
 * Tracks the most recent non-ad activity through activity lifecycle callbacks and, on each process
 * start event, decides whether to load and then show an app-open ad. The companion object holds
 * the loaded ad, the loading flag and a reset action, and these are shared with
 * AppOpenLoadCallback and AppOpenFullScreenCallback. onStart runs a chain of gates: other ads, the
 * second manager, the network, and a 3-second gap since AppUtils.lastCheckTime. It then sets
 * isLoading and calls AppOpenAd.load. When the ad loads, the callback calls showAppOpenAd, which
 * waits 200 ms, attaches callbacks and shows the ad on currentActivity. The splash-facing methods
 * pass straight through to AppOpenAdManager2.
 */
package app.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.example.vpn.R
import com.example.vpn.core.MyApplication
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import d5.PaidEventHandler
import app.revenue.PaidEventLogger
import app.init.AppUtils
import app.common.CallbackHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.concurrent.TimeUnit

class AppOpenAdManager(val myApplication: MyApplication) : Application.ActivityLifecycleCallbacks, LifecycleObserver {

    // Active activity
    var currentActivity: Activity? = null

    /**
     * Replaced by a new AppOpenLoadCallback on every load attempt in onStart; because it is
     * lateinit, reading it before the first load throws.
     */
    lateinit var loadCallback: AppOpenLoadCallback

    /**
     * AppOpenLoadCallback.onAdLoaded shows the ad only while this job is active. The job is
     * cancelled when a load fails or when the process is not started.
     */
    var loadJob: Job? = null


    // Register MyApplication to listen for Activity lifecycle events
    init {
        // Both registrations happen at construction, so this instance receives activity and
        // process events from then on.
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this) // Observe Lifecycle events
    }


    // PaidEventHandler reads the application under this name.
    val application: MyApplication
        get() = myApplication

    /**
     * The splash's app-open ad is AppOpenAdManager2's; the splash reaches it through
     * MyApplication.appOpenAdManager, so the call is passed on.
     */
    fun showAdIfAvailable(fromSplash: Boolean, context: CallbackHolder?, splashActivity: Activity?) {
        // If appOpenAdManager2 is null the safe call skips everything, and no callback or activity
        // is touched.
        MyApplication.appOpenAdManager2?.showAdIfAvailable(fromSplash, context, splashActivity)
    }

    /** As showAdIfAvailable: loading the splash's ad is AppOpenAdManager2's. */
    fun fetchAd(onAppOpenAdLoaded: () -> Unit, onAppOpenAdFailedToLoad: () -> Unit) {
        // When appOpenAdManager2 is null, neither lambda is ever invoked.
        MyApplication.appOpenAdManager2?.fetchAd(onAppOpenAdLoaded, onAppOpenAdFailedToLoad)
    }

    /**
     * The gates run in order, and the first one that matches returns. Only some of them run the
     * shared reset action before returning.
     */
    fun showAppOpenAd() {
        Log.d("inner_app_open_ad_log" , "showAppOpenAd: app open ad showing ${AppUtils.bannerVisible}" )

        if(AdFlags.isOtherAdShowing) {
            //Block showing the ad while another ad is active
            android.support.v4.media.session.a_2.B()
            return
        }
        if(AppOpenAdManager2.isLoadingAppOpen){
            //Block Showing the ad if app open ad is loading
            android.support.v4.media.session.a_2.B()
            return
        }

        // Check if another app open ad is already being managed
        if (AppOpenAdManager2.appOpenAd != null || AppOpenAdManager2.isLoadingAppOpenAd) {
            android.support.v4.media.session.a_2.B()
            invokeResetAction()
            return
        }
        else if (isLoading) {
            Log.i("inner_app_open_ad_log", "Ad is still loading, cannot show App Open Ad now")
            return
        }


        // bannerVisible is set true just before show and cleared on dismissal, so a call made
        // while an ad is on screen falls through to the else branch.
        if (!AppUtils.bannerVisible && !AppUtils.rewardShown) {

            val currentTimestamp = Calendar.getInstance().timeInMillis
            val timeDifference = currentTimestamp - AppUtils.lastCheckTime
            // toSeconds truncates. With lastCheckTime at 10 000 ms, a call at 13 900 ms gives 3
            // and is blocked, while a call at 14 000 ms gives 4 and proceeds.
            val timeDifferenceInSeconds: Int = TimeUnit.MILLISECONDS.toSeconds(timeDifference).toInt()
            if(timeDifferenceInSeconds > 3){
                if (currentActivity != null) {

                    // Main.immediate keeps the show on the main thread. The ad and currentActivity
                    // are read after the 200 ms delay, so the values used are the ones current at
                    // that moment.
                    CoroutineScope(Dispatchers.Main.immediate).launch {
                        delay(200)

                        android.support.v4.media.session.a_2.B()
                        val appOpenAd = AppOpenAdManager.appOpenAd
                        if (appOpenAd == null) {
                            Log.i("inner_app_open_ad_log" , "App Open Ad not ready to be shown")
                            invokeResetAction()

                            return@launch
                        }
                        // Callbacks are attached right before each show, so dismissal and failure
                        // handling apply to whichever ad is shown.
                        appOpenAd.fullScreenContentCallback = AppOpenFullScreenCallback()
                        val paidEventHandler = PaidEventHandler(this@AppOpenAdManager)
                        val paidEventLogger = PaidEventLogger(myApplication, 1)
                        // The ad keeps one paid-event listener, so this one passes each event to
                        // both.
                        appOpenAd.onPaidEventListener = OnPaidEventListener { adValue ->
                            paidEventHandler.onPaidEvent(adValue)
                            paidEventLogger.onPaidEvent(adValue)
                        }

                        Log.i("inner_app_open_ad_log" ,"Showing App Open Ad")

                        Log.d("inner_app_open_ad_log", "showAppOpenAd: current activity $currentActivity with app open ad $appOpenAd")
                        // Set before show() so that onStart and any repeated call treat an ad as
                        // already on screen.
                        AppUtils.bannerVisible = true

                        appOpenAd.show(currentActivity!!)
                    }

                } else {

                    Log.i("inner_app_open_ad_log" , "Unable to show App Open Ad, activity is null")
                    android.support.v4.media.session.a_2.B()

                }
            }
            else{

                // Too soon after the last dismissal: the reset action runs so the waiting flow is
                // not left pending.
                Log.i("inner_app_open_ad_log" , "App Open Ad not shown due to time constraints")
                android.support.v4.media.session.a_2.B()
                invokeResetAction()
                return
            }
        } else {

            android.support.v4.media.session.a_2.B()
            return
        }
    }



    /**
     * AdActivity is excluded everywhere so the ad's own screen never becomes the host. Paused,
     * stopped and saved-state events also record their activity, and onActivityDestroyed leaves
     * the field unchanged.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        if (activity !is AdActivity) {
            currentActivity = activity
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity !is AdActivity) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity !is AdActivity) {
            currentActivity = activity
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity !is AdActivity) {
            currentActivity = activity
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity !is AdActivity) {
            currentActivity = activity
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        if (activity !is AdActivity) {
            currentActivity = activity
        }
    }

    override fun onActivityDestroyed(activity: Activity) {}

    /**
     * Fires on the process lifecycle's ON_START, that is, when the app comes to the foreground. It
     * does nothing until isReadyToShow is true.
     */
    @SuppressLint("ResourceType")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        Log.d("SOME_TAG", "app open on start: ")

        if (!com.bumptech.glide.c_2.G || !isReadyToShow) {
            return
        }

        Log.d("inner_app_open_ad_log", "onStart: bypassed this check")

        // Check if another app open ad is already being managed
        if (AppOpenAdManager2.appOpenAd != null || AppOpenAdManager2.isLoadingAppOpenAd) {
            // Skip loading or showing the inner app open ad
            Log.i("inner_app_open_ad_log", "Another App Open Ad is being managed, skipping inner app open ad")
            return
        }


        Log.d("inner_app_open_ad_log", "onStart: is ad loading $isLoading && app open ad is $appOpenAd")

        // A held or in-flight ad goes to showAppOpenAd instead of starting a second load.
        if (appOpenAd != null || isLoading) {
            showAppOpenAd()
            return
        }

        if (AdFlags.isOtherAdShowing) {
            return
        }

            if (AppOpenAdManager2.appOpenAd != null || AppOpenAdManager2.isLoadingAppOpenAd) {
                return
            }

            if (AppUtils.bannerVisible || AppUtils.rewardShown) {
                return
            }


            val context: Context = myApplication
            // Loading requires an active network whose capabilities include Wi-Fi, cellular or
            // Ethernet transport. A missing network or missing capabilities returns silently.
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val network = cm.activeNetwork
            if (network == null) {
                return
            }

            val capabilities = cm.getNetworkCapabilities(network)
            if (capabilities == null) {
                return
            }

            val isNetworkAvailable = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)

            if (!isNetworkAvailable) {
                return
            }


            if (AppOpenAdManager2.isLoadingAppOpen || !isReadyToShow) {
                return
            }

            val currentTimestamp = Calendar.getInstance().timeInMillis
            val timeDifference = currentTimestamp - AppUtils.lastCheckTime
            val timeDifferenceInSeconds = TimeUnit.MILLISECONDS.toSeconds(timeDifference).toInt()

            // Within 3 seconds of the last dismissal, no load starts. resetFlagAfterDelay clears
            // AppOpenAdManager2.isLoadingAppOpen 1000 ms later on the IO dispatcher.
            if (timeDifferenceInSeconds <= 3) {
                Log.i("inner_app_open_ad_log", "Load cancelled: Time constraint not met yet")
                CoroutineScope(Dispatchers.IO).launch {
                    // Reset the loading flag after a delay
                    resetFlagAfterDelay()

                }
                return
            }

            if (AppUtils.rewardShown || AppUtils.bannerVisible) {
                Log.d("inner_app_open_ad_log", "loadAppOpenAd: some other ad is being shown")
                android.support.v4.media.session.a_2.B()
                return
            }



        // Set before the request, and cleared by either AppOpenLoadCallback outcome or by the
        // started-state check below.
        isLoading  = true
        loadCallback = AppOpenLoadCallback(this)
        // A job is created only when an activity is known. Without one, loadJob keeps its earlier
        // value, and onAdLoaded then shows only if that job is still active.
        currentActivity?.let{
            loadJob = CoroutineScope(Dispatchers.Main.immediate).launch {
            }
        }


        val request = AdRequest.Builder().build()


        // Ensure loading only happens in specific conditions
        if (!ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            isLoading = false
            loadJob?.cancel(null)
            android.support.v4.media.session.a_2.B()
            return
        }


        // The application context is used and the ad unit comes from a string resource. The result
        // arrives in loadCallback.
        AppOpenAd.load(
            context,
            (context.getString(R.string.app_open_id)),
            request,
            loadCallback
        )

        Log.i("inner_app_open_ad_log", "Loading AppOpen Ad ${context.getString(R.string.app_open_id)}")


    }


    /**
     * Process-wide state read and written by this manager and by both ad callbacks. resetAction is
     * assignable and does nothing by default.
     */
    companion object {
        var isLoading = false
        var resetAction: () -> Unit = {}
        fun invokeResetAction() {resetAction() }
        // The names the splash's load timeout (BackgroundJob kind 3) uses: the held ad and
        // invokeResetAction.
        val showAppOpenAd: AppOpenAd?
            get() = appOpenAd
        fun appOpenAdInvokeResetAction() = invokeResetAction()
        /**
         * Set by AppOpenLoadCallback.onAdLoaded. Cleared on dismissal, on a failed load, and on
         * the not-in-foreground show failure.
         */
        var appOpenAd: AppOpenAd? = null
        var isReadyToShow: Boolean = false
    }



}
