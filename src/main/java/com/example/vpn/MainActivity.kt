/*
 * Sets the app locale before the activity's context is attached, sends launch and notification
 * intents to the Compose UI and the view model, and makes VPN start wait for notification and VPN
 * permissions. A connect request goes from checkNotificationPermission to startVpn, then either to
 * a reconnect action or to viewModel.connect. A denied notification prompt drops the deferred
 * start. onCreate sets up a log-writer thread, a local broadcast receiver for connection state and
 * static callbacks; onDestroy unregisters the receiver and drops the deferred start. The companion
 * keeps static state shared with other screens and runs the rewarded-ad flow: it checks
 * connectivity, starts a timeout timer, loads an ad and credits data and time once the ad ends.
 */
package com.example.vpn

import T8.K_2
import T8.l
import T8.t_2
import actions.NoInternetAction
import activity.BaseMainActivity
import activity.DailyRefreshAction
import activity.ReconnectAction
import app.ads.AppOpenAdManager
import app.ads.AppOpenAdManager2
import app.ads.BillingUtils
import ads.DailyRefreshHelper
import app.ads.RewardedAdLoadListener
import app.ads.RewardedAdManager
import ads.RewardedAdTimeoutAction
import ads.RewardedAdTimer
import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.os.HandlerThread
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.fragment.app.W_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import callbacks.AdResetCallback
import com.apkmanager.dialog.abror
import com.example.vpn.domain.model.LanguageModel
import com.example.vpn.domain.model.PurchaseListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import app.holder.TaskHolder
import app.navigation.AppPreferences
import app.navigation.Home
import app.navigation.ServerUtils
import app.navigation.Splash
import java.util.Locale
import k.k_2
import listeners.ActivityListener
import registry.CallbackRegistry
import state.AppState
import t9.G_2
import app.ui.PremiumPurchaseCoroutine
import upxpacker.toast.found.UpxToast
import app.navigation2.MainViewModel
import viewmodel.NotificationAdAction
import app.vpn.status.BroadcastHandler
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope

@Suppress("DEPRECATION")
class MainActivity : BaseMainActivity() {
    /**
     * Assigned only inside attachBaseContext when newBase is non-null, so onConfigurationChanged
     * and the reward flow read an uninitialised lateinit and throw if attach never ran with a
     * context.
     */
    private lateinit var myPreferences: AppPreferences
    private var language: String = ""
    /**
     * Chooses the language in this order: the stored app language, else the device language, else
     * "en" when the device language is not in languageModelList. It then wraps the incoming
     * context in a configuration for that locale. With a null newBase nothing runs, including
     * super.attachBaseContext.
     */
    override fun attachBaseContext(newBase: Context?) {
        newBase?.let { context ->
            myPreferences = AppPreferences(context)

            language = myPreferences.getAppLanguage()
            Log.i(tag, "1 attachBaseContext: $language")


            // A blank stored value means no language has been saved yet.
            if (language.isBlank()) {
                language = currentLanguage()

                Log.i(
                    tag,
                    "2 attachBaseContext: $language isFirstTime ${myPreferences.isFirstTime()}"
                )
                // Example: the stored value is blank and the device reports a code that no
                // LanguageModel entry has; the code is replaced by "en".
                if (!LanguageModel.languageModelList.any { it.languageCode == language }) {
                    Log.i(tag, "3 attachBaseContext: $language")
                    language = "en"
                }
                // The chosen language is saved only after the first run, so during the first run
                // it is recomputed on every attach.
                if (!myPreferences.isFirstTime()) {
                    myPreferences.setAppLanguage(language)
                }
            }





            val resources = context.resources
            Log.i(tag, "4 attachBaseContext: $language")

            // Locale.setDefault changes the default for the whole process, not only for this
            // activity's resources.
            val locale = Locale(language)
            Locale.setDefault(locale)

            val config = resources.configuration
            // The configuration is changed on the incoming context's resources, and
            // createConfigurationContext below returns a context whose resources resolve strings
            // in the chosen locale.
            config.setLocale(locale)

            super.attachBaseContext(context.createConfigurationContext(config))
        }
    }

    /**
     * Holds a startVpn call that waits while the notification permission prompt is open. The
     * prompt's result runs it once on grant and clears it on denial, and onDestroy also clears it.
     */
    private var pendingAction: (() -> Unit)? = null
    val tag = "mainActivityTag"
    val logTag get() = tag

    /** The traffic counts the connection-state receiver keeps. */
    fun trafficStats() = app.vpn.status.TrafficCounts
    /**
     * On RESULT_OK nothing here starts the connection. Any other result posts a ConnectionFailure
     * carrying "VPN_PERMISSION_NOT_GRANTED" to the view model.
     */
    private val vpnPermissionLauncher =
        registerForActivityResult(W_2<Intent, androidx.activity.result.ActivityResult>(3)) { result ->
            if (result.resultCode == RESULT_OK) {
                // Permission granted
            } else {
                // Permission not granted: the home screen offers it again
                viewModel.setStatus(app.navigation.ConnectionFailure("VPN_PERMISSION_NOT_GRANTED"))
            }
        }

    // BroadcastReceiver to receive VPN connection state
    private val broadcastReceiver = BroadcastHandler(this, 4)

    // Launcher to request POST_NOTIFICATIONS permission
    private val notificationPermissionLauncher =
        registerForActivityResult(W_2<String, Boolean>(2)) { isGranted: Boolean ->
            if (isGranted) {
                Log.i("NOTIFICATION", "POST_NOTIFICATIONS permission granted")
                // Cleared after running so a later grant result cannot start the VPN a second
                // time.
                pendingAction?.let { action ->
                    action()
                    pendingAction = null
                }
            } else {
                Log.i("NOTIFICATION", "POST_NOTIFICATIONS permission not granted")
                pendingAction = null
            }
        }


    /**
     * Scoped to this activity through viewModels(), so it survives configuration changes but not
     * the activity's final finish.
     */
    val viewModel: MainViewModel by viewModels()


    // Function to check notification permission and start VPN
    fun checkNotificationPermission(
        newConnection: Boolean,
        rewardedListener: Boolean,
        rewrdedIntersAd: Boolean,
    ) {

        // The deferred start is stored before the prompt below is launched, so the result callback
        // finds it already set when the user answers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            pendingAction = {
                startVpn(newConnection, rewardedListener, rewrdedIntersAd)
            }
        }

        // Check if the POST_NOTIFICATIONS permission is granted
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above, a granted permission starts the VPN at once; otherwise the
            // prompt is shown and startVpn waits in pendingAction.
            when {
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                    // Permission already granted
                    startVpn(newConnection, rewardedListener, rewrdedIntersAd)
                }

                else -> {
                    // Permission not granted, so request it
                    com.bumptech.glide.c_2.F(this, "notification_perm_requested")
                    // The result arrives in notificationPermissionLauncher, which runs or drops
                    // pendingAction.
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        } else {
            // For Android versions below TIRAMISU, the permission is granted by default
            startVpn(newConnection, rewardedListener, rewrdedIntersAd)
        }
    }

    /** [checkNotificationPermission] under the names the home screen's Java actions call it by. */
    fun connectVpn(newConnection: Boolean, rewardedListener: Boolean, rewrdedIntersAd: Boolean) =
        checkNotificationPermission(newConnection, rewardedListener, rewrdedIntersAd)

    /**
     * Same as connectVpn: it only forwards to checkNotificationPermission with the same three
     * flags.
     */
    fun showInterstitialAd(newConnection: Boolean, rewardedListener: Boolean, rewrdedIntersAd: Boolean) =
        checkNotificationPermission(newConnection, rewardedListener, rewrdedIntersAd)

    // Function to start VPN
    fun startVpn(
        newConnection: Boolean,
        rewardedListener: Boolean,
        rewrdedIntersAd: Boolean,
    ) {
        // VpnService.prepare returns an Intent when the user still has to consent to this app's
        // VPN, and null when consent is already in place.
        val vpnIntent: Intent? = VpnService.prepare(this)
        if (vpnIntent != null) {
            // Only the consent dialog is launched on this path; no connect or reconnect follows
            // from this call.
            com.bumptech.glide.c_2.F(this, "vpn_permission_dialogue_displayed")
            vpnPermissionLauncher.launch(vpnIntent)
        } else {
            // A new connection over an existing one first stores connection_end_time and then
            // starts ReconnectAction. Any exception while recording is swallowed, so the reconnect
            // still starts.
            if (newConnection) {
                // Record when the current connection ended
                try {
                    t_2.b()
                    viewModel.preferences.sharedPreferences.edit()
                        .putLong("connection_end_time", System.currentTimeMillis()).apply()
                } catch (e: Exception) {
                }
                // ReconnectAction receives this activity and both ad flags, and it is tied to
                // lifecycleScope.
                G_2.u(
                    lifecycleScope,
                    null,
                    ReconnectAction(this, rewardedListener, rewrdedIntersAd, null),
                    3
                )
            } else {
                // Without a new connection, the view model connects directly with the same two ad
                // flags.
                viewModel.connect(
                    this,
                    rewardedListener,
                    rewrdedIntersAd,
                )
            }
        }
    }

    /**
     * Marks app-open ads as ready to show and applies the stored theme mode again. A theme string
     * other than the three listed matches no branch, so k_2.m is not called.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.i("SOME_TAG", "onConfigurationChanged: Here you go config changes")
        AppOpenAdManager.isReadyToShow = true
        when (myPreferences.getThemeMode()) {
            "system_default" -> k_2.m(-1)
            "light_mode" -> k_2.m(1)
            "dark_mode" -> k_2.m(2)
        }

    }


    /**
     * The destination starts as the Splash route. Intent extras and actions are handled only on a
     * fresh creation (savedInstanceState null) that was not launched from recents, so a rotation
     * or a history relaunch does not handle a notification action again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        abror.sD(this)
        UpxToast.show(this)
        super.onCreate(savedInstanceState)
        Log.d("SOME_TAG", "onCreate: of activity")
        enableEdgeToEdge()


        AppOpenAdManager2.isSplashDone = false
        var activityIntentData = Splash.screen.route
        var screenDestination = Splash.screen.route

        intent?.let {
            if (savedInstanceState == null) {
                if ((it.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) {
                    // A relaunch after a language change goes straight to Home and reuses the
                    // cached servers when possible.
                    if (it.getBooleanExtra("isLanguageChanged", false)) {
                        screenDestination = Home.screen.route
                        activityIntentData = screenDestination

                        val serversList = ServerUtils.servers
                        if (serversList != null) {
                            Log.d(tag, "onCreate: list size is ${serversList.size}")
                            // Example: a cached list of 2 servers is treated as incomplete and
                            // servers are reloaded from AppState; a list of 5 is handed to the
                            // view model as is.
                            if (serversList.size <= 2) {
                                viewModel.loadServers(AppState.getServerList())
                            } else {
                                viewModel.setServers(serversList)
                            }
                        } else {
                            viewModel.loadServers(AppState.getServerList())

                        }
                        // Removed so the same Intent does not count as a language change again.
                        it.removeExtra("isLanguageChanged")
                    } else {
                        it.action?.let { action ->
                            if (action == "TIMER_ENDED_NOTIFICATION") {
                                ContextCompat.getSystemService(
                                    this,
                                    NotificationManager::class.java
                                )?.cancel(12000)
                            }
                            // The flag is true only while onNotificationOpened runs, and it is
                            // reset right after; the action is cleared so it is not handled twice.
                            if (action == "OPEN_FROM_NOTIFICATION") {
                                AppState.openedFromNotification = true
                                viewModel.onNotificationOpened()
                                it.action = null
                                AppState.openedFromNotification = false
                            }


                            val addTimeAction = it.getBooleanExtra("add_time", false)

                            // The branch is entered for any NOTIFICATION_ACTION_ prefix or an
                            // add_time extra, but only the exact 1004 action does anything.
                            // Example: action NOTIFICATION_ACTION_2000 with add_time true cancels
                            // nothing and emits nothing.
                            when {
                                action.startsWith("com.example.vpn.NOTIFICATION_ACTION_") ||
                                        addTimeAction -> {
                                    if (action == "com.example.vpn.NOTIFICATION_ACTION_1004") {
                                        try {
                                            // The cast and cancel sit in a try so a failure only
                                            // logs and the add_time handling below still runs.
                                            val notificationManager =
                                                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                                            notificationManager.cancel(1004)

                                        } catch (e: Exception) {
                                            Log.e(
                                                "NOTY_TAG",
                                                "cancelNotification: error is ",
                                                e
                                            )
                                        }
                                        // The extra is removed after emitting so the same Intent
                                        // cannot request the ad again.
                                        if (addTimeAction) {
                                            viewModel.showAdEvent.e(Unit)
                                            it.removeExtra("add_time")
                                        }
                                    }

                                }

                                else -> {
                                    Log.i(tag, "onCreate: No Action found in intent")
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reassigned to screenDestination, so the route passed to Main is Splash unless the
        // language-change branch chose Home.
        activityIntentData = screenDestination
        Log.i(tag, "onCreate: MainActivity called")
        setContent {
            Main(this, activityIntentData)
        }

        // Start the log file writer thread with the cache directory
        val logDir = cacheDir
        // The handler l is bound to this thread's looper, so the message below is handled on the
        // LogFileWriter thread. Message 102 carries the cache directory as its obj. Each onCreate
        // assigns a new thread and handler to the static K_2 fields.
        K_2.i = HandlerThread("LogFileWriter", 1)
        K_2.i.start()
        K_2.q = l(K_2.i.looper)
        val message = K_2.q.obtainMessage(102, logDir)
        K_2.q.sendMessage(message)


        // Registers for the "connectionState" action; onDestroy unregisters the same receiver
        // instance.
        A2.c_2.a(this@MainActivity).b(
            broadcastReceiver, IntentFilter("connectionState")
        )

        viewModel.initialize()


        try {
            // Each onCreate registers its own listener, so a recreated activity replaces the one
            // that held the destroyed activity.
            CallbackRegistry.callback = ActivityListener(this, 27)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Replaced on every onCreate, so the reset callback points at the newest activity.
        AppOpenAdManager.resetAction = AdResetCallback(this, 28)

    }

    /**
     * Clears the deferred VPN start so no startVpn runs after destroy. Unregistering throws
     * IllegalArgumentException if the receiver was never registered, and that exception is
     * ignored.
     */
    override fun onDestroy() {
        super.onDestroy()


        try {

            pendingAction = null
            A2.c_2.a(this).d(broadcastReceiver)
        } catch (e: IllegalArgumentException) {
        }

        Log.d(tag, "onDestroy: MainActivity Called")


    }

    /**
     * setIntent is not called, so this.intent still holds the launch Intent. The code reads the
     * new Intent's action and extras, but the OPEN_FROM_NOTIFICATION branch clears the action on
     * the launch Intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.i("SOME_TAG", "onNewIntent: called")

        // Handle specific actions
        when (intent.action) {
            "TIMER_ENDED_NOTIFICATION" -> {
                // Handle timer ended notification
                ContextCompat.getSystemService(
                    this,
                    NotificationManager::class.java
                )?.cancel(12000)
            }

            "com.example.vpn.NOTIFICATION_ACTION_1004" -> {
                try {
                    val notificationManager =
                        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    // The cancel sits in a try so a failure only logs and the ad action below
                    // still starts.
                    notificationManager.cancel(1004)

                } catch (e: Exception) {
                    Log.e("NOTY_TAG", "cancelNotification: error is ", e)
                }


                // Started on viewModelScope, so it runs on even if this activity is destroyed
                // while it is pending.
                G_2.u(viewModel.viewModelScope, null, NotificationAdAction(viewModel, null, 0), 3)
            }

            "OPEN_FROM_NOTIFICATION" -> {
                Log.d(tag, "onNewIntent: opened from notification")

                // Uses the whole process's lifecycle. When the app is resumed the notification is
                // handled now; otherwise AppState.openedFromNotification is set for later code to
                // act on.
                if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    viewModel.onNotificationOpened()
                } else {
                    Log.d(tag, "onNewIntent: app in background, setting intent value for notification")

                    AppState.openedFromNotification = true
                }
                this.intent.action = null

            }


        }

        // Check for extras like add_time
        intent.extras?.let { data ->
            val containsExtra = data.getBoolean("add_time", false)
            if (containsExtra) {
                Log.d(tag, "onNewIntent: add time extra clicked notification")
                // Same rule for add_time: emit showAdEvent when the process is resumed, otherwise
                // set AppState.addTimeRequested.
                if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    viewModel.showAdEvent.e(Unit)
                } else {
                    Log.d(tag, "onNewIntent: app in background, setting intent value for add time")
                    AppState.addTimeRequested = true
                }
                // Removed from the new Intent so it cannot request the ad twice.
                intent.removeExtra("add_time")
            } else {
                Log.d(tag, "onNewIntent: no add time extra found")
            }
        }


    }

    /**
     * Tells the view model on every resume, including the first one after onCreate.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onActivityResumed()

    }

    /**
     * Static fields here outlive any one activity, so they are shared by all instances and by code
     * outside this class.
     */
    companion object {
        /** The activity whose view model the connect step also updates (ConnectVpnAction); the home
         * screen's dispose clears it. */
        @JvmField
        var adConfig: MainActivity? = null

        /**
         * Reads the first system locale from the device resources, not this activity's overridden
         * ones. A null language turns into the string "null", which attachBaseContext checks
         * against languageModelList like any other code.
         */
        fun currentLanguage(): String {
            val localList = Resources.getSystem().configuration.locales
            val language = localList[0]?.language
            return language.toString()
        }

        /** currentLanguage under the name the nav host calls it. */
        fun getDeviceLanguage(): String = currentLanguage()

        lateinit var appUtils: TaskHolder

        /**
         * loadAndShowRewardedAd as the home screen's watch-an-ad button calls it (RewardAdAction):
         * [onAdNull] runs when the ad is not watched to its end; a null [onAdImpression] is its
         * default. [defaults] (832) is the compiled call's default bits, not read: grantReward stays false.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun showRewardedAd(
            activity: MainActivity, screenName: String, scope: CoroutineScope, context: Context, sharedViewModel: MainViewModel,
            isLoaded: Boolean, showAdOnTimerFailure: Boolean, onAdNull: () -> Unit, onAdImpression: (() -> Unit)?, defaults: Int
        ) = loadAndShowRewardedAd(
            activity, screenName, scope, context, sharedViewModel, isLoaded, showAdOnTimerFailure,
            onAdNull = onAdNull, onAdImpression = onAdImpression ?: {}
        )

        /**
         * Checks for a usable network, sets the ad flags, then takes one of two paths. If no
         * rewarded ad is cached and billing is not initialized, it shows the dialog, starts a
         * timeout timer and loads an ad. Otherwise it shows the dialog and runs
         * DailyRefreshHelper. Every path reports back through isAdFinished.
         */
        fun loadAndShowRewardedAd(
            activity: MainActivity,
            screenName: String,
            scope: CoroutineScope,
            context: Context,
            sharedViewModel: MainViewModel,
            isLoaded: Boolean,
            showAdOnTimerFailure: Boolean,
            grantReward: Boolean = false,
            onAdNull: () -> Unit,
            onAdImpression: () -> Unit = {},
        ) {

            // Set once data has been rewarded; stays set across later callbacks of this ad
            var rewardGranted = false

            // If no data is left, it adds c_2.e to the stored data, writing it only when billing
            // is not initialized. Then it credits time: 1800000 ms (30 minutes) on a failed
            // reward, otherwise c_2.b_5 minutes times 60000 ms. Example: data 0 and time left
            // above 0: data is credited, then the time branch returns early, skips the time credit
            // and leaves rewardGranted true. Example: data left and time 0: on failure 30 minutes
            // are added.
            fun grantRewardedCredit(isRewardFailed: Boolean) {
                val notificationManager =
                    activity.applicationContext.getSystemService(NotificationManager::class.java)
                // Cancels notification 1146375241 before crediting.
                notificationManager?.cancel(1146375241)
                var dataRemaining = activity.myPreferences.getRemainingData()
                val timeRemaining = activity.myPreferences.getRemainingTime()


                if (dataRemaining <= 0) {
                    rewardGranted = true
                    com.bumptech.glide.c_2.F(context, "user_rewarded_with_no_data_remaining")
                    val preferences = sharedViewModel.preferences
                    // The base is read again from the view model's preferences, not from the value
                    // read above.
                    dataRemaining = com.bumptech.glide.c_2.e + preferences.getRemainingData()
                    if (!BillingUtils.initialized) {
                        preferences.sharedPreferences.edit()
                            .putLong("REMAINING_DATA", dataRemaining).apply()
                        sharedViewModel.remainingData.k(null, dataRemaining)
                    }
                    G_2.u(scope, null, DailyRefreshAction(activity, null, 1), 3)
                }
                if (timeRemaining <= 0) {
                    com.bumptech.glide.c_2.F(context, "user_rewarded_with_no_time_remaining")
                    if (isRewardFailed) {
                        sharedViewModel.addRemainingTime(1800000, context)
                    } else {
                        sharedViewModel.addRemainingTime(
                            com.bumptech.glide.c_2.b_5 * 60000,
                            context
                        )
                    }
                    G_2.u(scope, null, PremiumPurchaseCoroutine(activity, context, null, 9), 3)
                } else {
                    // Data was already granted on this call, so the time credit is skipped and the
                    // reset below never runs.
                    if (rewardGranted) return
                    com.bumptech.glide.c_2.F(context, "user_rewarded_with_time_remaining")
                    if (isRewardFailed) {
                        sharedViewModel.addRemainingTime(1800000, context)
                        com.bumptech.glide.c_2.F(context, "rewarded_failed_30_min_rewarded")
                    } else {
                        sharedViewModel.addRemainingTime(
                            com.bumptech.glide.c_2.b_5 * 60000,
                            context
                        )

                    }
                    G_2.u(scope, null, PremiumPurchaseCoroutine(activity, context, null, 10), 3)
                }
                rewardGranted = false
            }

            // Used when there is no active network or it lacks a Wi-Fi, cellular or Ethernet
            // transport; it returns before any ad flag is set.
            val onError = {
                com.bumptech.glide.c_2.F(context, "no_internet_for_rewarded_ad")
                G_2.u(scope, null, NoInternetAction(context, null, 4), 3)
            }
            // A finished ad runs onAdImpression and a full credit. An unfinished ad gives the
            // 30-minute credit only when grantReward is true; otherwise it calls onAdNull.
            val isAdFinished = { hasFinished: Boolean ->
                if (hasFinished) {
                    onAdImpression()
                    grantRewardedCredit(false)
                } else if (grantReward) {
                    grantRewardedCredit(true)
                } else {
                    onAdNull()
                }
            }

            val connectivityManager =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            // With no active network nothing is loaded and the caller gets only the no-internet
            // action.
            if (activeNetwork == null) {
                onError()
                return
            } else {
                val capabilities =
                    connectivityManager.getNetworkCapabilities(activeNetwork)
                val hasInternet = capabilities?.let {
                    // Only these three transports count; null capabilities count as no internet.
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                } ?: false
                if (!hasInternet) {
                    onError()
                    return
                }
            }



            // Set before either path so other code sees an ad in progress while the dialog and
            // timer run.
            AppOpenAdManager2.isAdLoading = true
            RewardedAdManager.canShowOnTimeout = true
            RewardedAdManager.isAdTimeFinished = false
            // Builds and returns an ad request.
            val adRequest: AdRequest = AdRequest.Builder().build()
            // The load path is taken only when no rewarded ad is cached and billing is not
            // initialized. A cached ad, or initialized billing, takes the else branch.
            if (RewardedAdManager.loadedAd == null && !BillingUtils.initialized) {

                try {
                    RewardedAdManager.isAdTimeFinished = false

                    // Any earlier timeout timer is cancelled so two timeouts cannot fire for one
                    // request; errors here are ignored.
                    RewardedAdManager.timer?.let { timer ->
                        timer.cancel()
                        RewardedAdManager.timer = null
                    }
                } catch (e: Exception) {
                }

                BillingUtils.showDialog(
                    activity,
                    isLoaded,
                    showAdOnTimerFailure
                )

                val timeoutAction = RewardedAdTimeoutAction(
                    activity, screenName, isLoaded,
                    showAdOnTimerFailure, isAdFinished
                )
                // The new timer is stored in RewardedAdManager and started before the load, so a
                // slow load ends through RewardedAdTimeoutAction with the same isAdFinished.
                val timerToUse = RewardedAdTimer(timeoutAction, 1)

                RewardedAdManager.timer = timerToUse
                RewardedAdManager.isAdTimeFinished = true
                timerToUse.start()

                // A load already in progress is not started again, but the timer above is still
                // replaced and started.
                if (RewardedAdManager.isAdLoading) {
                    Log.i("rewarded_ad_log", "loadAndShowRewardedAd: Already loading rewarded Ad")
                } else {
                    RewardedAdManager.isAdLoading = true

                    Log.i("rewarded_ad_log", "Ad Loading " + com.bumptech.glide.c_2.p)
                    // Loads with the ad unit id c_2.p; RewardedAdLoadListener receives the same
                    // screen, flags and isAdFinished as the timeout path.
                    RewardedAd.load(
                        activity,
                        com.bumptech.glide.c_2.p,
                        adRequest,
                        RewardedAdLoadListener(
                            activity, screenName, isLoaded,
                            showAdOnTimerFailure, isAdFinished
                        )
                    )
                }

            } else {
                AppOpenAdManager2.isAdLoading = true
                BillingUtils.showDialog(
                    activity,
                    isLoaded
                )
                // This path takes isLoaded but not showAdOnTimerFailure, and returns after
                // starting DailyRefreshHelper.
                DailyRefreshHelper(
                    activity,
                    isAdFinished,
                    screenName,
                    1
                ).start()
                return
            }


        }


        lateinit var purchaseListener: PurchaseListener

    }
}
