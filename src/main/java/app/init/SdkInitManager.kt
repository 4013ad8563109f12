/*
 * Starts the app's third-party SDKs in the main process and loads Remote Config defaults and
 * fetched values into app preferences. initSdks is the entry point. It returns early in other
 * processes, calls scheduleStart at once when setup is already done, and queues the caller in
 * pendingListeners while a run is underway. Otherwise it sets sdkInitializing and launches
 * SdkInitRunner on an IO coroutine. Each init function wraps one SDK, logging and rethrowing its
 * failures. The suspending ones turn callback APIs into suspension by handing their continuation
 * to a listener that resumes it.
 */
package app.init

import adapters.SuccessListenerAdapter
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.util.Log
import app.ads.InitGate
import app.async.dispatch.ContinuationStep
import app.navigation.AppPreferences
import app.splash3.SplashStarter
import app.ui.dispatch.FetchSuccessHandler
import callbacks.BillingListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.api.PurchaseClient
import com.appsflyer.api.Store
import com.bumptech.glide.c_2
import com.example.vpn.core.MyApplication
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import configstore.ConfigContainer
import executors.SameThreadExecutor
import failures.FetchFailureHandler
import firebase.AppContainer
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import lambdas.SuccessLambda
import listeners.NativeAdLoadedListener
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserException
import prefs.PrefsWriter
import remoteconfig.ConfigSettings
import remoteconfig.RemoteConfigRegistry
import remoteconfig.SettingsCallable
import com.example.vpn.R

object SdkInitManager {
    /**
     * Splash starters that called initSdks while a run was already in progress; they are added
     * here instead of starting a second run.
     */
    val pendingListeners = java.util.ArrayList<SplashStarter>()

    private const val TAG = "SdkInitManager"
    /**
     * Once true, initSdks calls scheduleStart on the caller right away and does no setup.
     */
    var sdkInitialized = false
    /**
     * The setter copies every write made through this property into sdkInitInProgress, so both
     * read the same after such a write.
     */
    var sdkInitializing = false
        set(value) { field = value; sdkInitInProgress = value }

    /** sdkInitializing as a static field, under the name the Java callbacks read. */
    @JvmField var sdkInitInProgress = false

    fun initSdks(
        app: MyApplication,
        prefs: AppPreferences,
        activity: Activity,
        listener: SplashStarter
    ) {
        // Checked before the flags, so a secondary process never touches them or the pending list,
        // and its listener gets no callback.
        if (!isMainProcess(app)) {
            Log.w(TAG, "Not main process, skipping SDK initialization")
            return
        }

        if (sdkInitialized) {
            Log.d(TAG, "SDKs already initialized")
            listener.scheduleStart()
            return
        }

        if (sdkInitializing) {
            Log.w(TAG, "SDK initialization already in progress, adding listener to pending list")
            pendingListeners.add(listener)
            return
        }

        // Set before the launch so that any later call takes the pending branch above instead of
        // starting another run.
        sdkInitializing = true

        Log.d("SplashFragment", "SDK initialization started")
        val ioScope = CoroutineScope(Dispatchers.IO)
        ioScope.launch(
            block = SdkInitRunner(
                listener, app,
                prefs, activity, null
            )
        )
    }


    /**
     * Matches this pid in the running-process list and compares that process name with the package
     * name; a null list or no matching entry gives a null name and so false.
     */
    fun isMainProcess(context: MyApplication): Boolean {
        val pid = android.os.Process.myPid()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processName = manager.runningAppProcesses
            ?.firstOrNull { it.pid == pid }
            ?.processName

        return processName == context.packageName
    }


    /**
     * Same lookup as isMainProcess, but a null list or missing entry falls back to the package
     * name, so in that case this reports the main process name while isMainProcess returns false.
     */
    fun getProcessName(context: Context): String {
        val pid = android.os.Process.myPid()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.runningAppProcesses
            ?.firstOrNull { it.pid == pid }
            ?.processName
            ?: context.packageName
    }

    /**
     * Starts AppsFlyer with AppsFlyerLaunchListener, then builds a purchase client for the GOOGLE
     * store that logs subscriptions and in-app purchases, each through its own
     * NativeAdLoadedListener data source, and starts observing transactions.
     */
    fun initAppsFlyer(app: MyApplication) {
        val appsflyer = AppsFlyerLib.getInstance()
        appsflyer.setDebugLog(false)
        appsflyer.init("YOUR_APPSFLYER_DEV_KEY", null, app.applicationContext)
        Log.i("Apps_flyer_tag", "appsflyer init called")
        appsflyer.start(app.applicationContext, "YOUR_APPSFLYER_DEV_KEY",
            AppsFlyerLaunchListener()
        )

        PurchaseClient.Builder(app.applicationContext, Store.GOOGLE)
            .logSubscriptions(true)
            .autoLogInApps(true)
            .setSandbox(false)
            .setSubscriptionPurchaseEventDataSource(NativeAdLoadedListener(3))
            .setInAppPurchaseEventDataSource(NativeAdLoadedListener(4))
            .build()
            .startObservingTransactions()

        Log.i("Apps_flyer_tag", "start observing transactions called")
    }

    suspend fun initAdsSdk(app: MyApplication) {
        try {
            // Suspends until InitCompleteListener resumes the continuation it is given; cancelling
            // the calling coroutine ends the wait.
            suspendCancellableCoroutine<Unit?> { cont ->
                MobileAds.initialize(app, InitCompleteListener(cont))
            }
            Log.d(TAG, "Ads SDK initialized")
        } catch (e: Exception) {
            // Only reached on failure: InitGate is notified before the exception is rethrown to
            // the caller.
            InitGate.onAdsInitialized()
            Log.e(TAG, "Ads SDK initialization failed", e)
            throw e
        }
    }

    fun initAnalytics(app: MyApplication) {
        try {
            val context = app.applicationContext
            // The FirebaseAnalytics instance is created once and kept in c_2.M; later calls reuse
            // it.
            if (c_2.M == null) {
                c_2.M = FirebaseAnalytics.getInstance(context.applicationContext)
            }
            Log.d(TAG, "Ad Analytics Logger initialized")
        } catch (e: Exception) {
            Log.e(TAG, "Ad Analytics Logger initialization failed", e)
            throw e
        }
    }


    fun initFirebaseApp(app: MyApplication) {
        try {
            val context = app.applicationContext
            // initFirebaseMessaging and initRemoteConfig both resolve their components through
            // AppContainer.getDefault().
            AppContainer.initialize(context)

            Log.d(TAG, "Firebase App initialized")
        } catch (e: Exception) {
            Log.e(TAG, "Firebase App initialization failed", e)
            throw e
        }
    }

    suspend fun initFirebaseMessaging(app: MyApplication) {
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                val messaging = synchronized(FirebaseMessaging::class.java) {
                    AppContainer.getDefault().get(FirebaseMessaging::class.java)
                }
                val packageName = app.packageName
                // Chains ContinuationStep onto the messaging task h; the coroutine resumes only
                // through BillingListener, which is handed the app and the continuation.
                messaging.h.onSuccessTask(
                    ContinuationStep(packageName, 22)
                )
                    .addOnCompleteListener(BillingListener(11, app, cont))
            }
        } catch (e: Exception) {
            Log.e(TAG, "Firebase Messaging initialization failed", e)
            throw e
        }
    }

    suspend fun initAppOpenAds(app: MyApplication) {
        try {
            // Runs AppStartupCoroutine on the main dispatcher and suspends until it returns, so
            // the log below only follows a finished call.
            withContext(
                Dispatchers.Main,
                AppStartupCoroutine(app, null, 1)
            )
            Log.d(TAG, "App Open Ad Manager initialized")
        } catch (e: Exception) {
            Log.e(TAG, "App Open Ad Manager initialization failed", e)
            throw e
        }
    }

    suspend fun initRemoteConfig(application: MyApplication, prefs: AppPreferences) {
        // Resumes at once in the restricted branch; in the other branch it waits until one of the
        // Remote Config callbacks, which hold cont, resumes it.
        suspendCancellableCoroutine<Unit> { cont ->
            if (RestrictionChecks.isRestrictedBySim() && RestrictionChecks.isRestrictedByNetwork() &&
                RestrictionChecks.isRestrictedByLocale() && RestrictionChecks.isRestrictedByTimezone()
            ) {
                // Reached only when all four restriction checks return true; the c_2.d and c_2.e
                // limits are stored and the one-time grant is applied without any fetch.
                Log.d(TAG, "Device is in a restricted country, skipping Remote Config initialization")
                val appContext = application.applicationContext.applicationContext
                PrefsWriter.saveLong(c_2.d, "DAILY_ALLOWANCE_BYTES", appContext)
                PrefsWriter.saveLong(c_2.e, "DATA_TO_ADD_BYTES", appContext)
                grantRemainingData(prefs)
                cont.resume(Unit)
            } else {
                val applicationContext = application.applicationContext
                // Both callbacks hold prefs and the continuation and differ only in their last
                // argument; the first goes to the fetch success handler, the second to the failure
                // handler.
                val onSuccess = RemoteConfigCallback(prefs, cont, 0)
                val onFailure = RemoteConfigCallback(prefs, cont, 1)
                Log.i("DataRead", "remoteConfig: Called")
                val remoteConfig = (AppContainer.getDefault()
                    .getComponent(RemoteConfigRegistry::class.java) as RemoteConfigRegistry).get("firebase")

                val settingsBuilder = ConfigSettings()
                if (3L < 0L) {
                    throw IllegalArgumentException(
                        "Minimum interval between fetches has to be a non-negative number. " +
                            3L + " is an invalid argument"
                    )
                }
                // Allows a new fetch three seconds after the previous one.
                settingsBuilder.minimumFetchIntervalSeconds = 3L
                val settings = ConfigSettings(settingsBuilder)
                // The settings are applied asynchronously on the config's executor and are not
                // awaited before the defaults and fetch below.
                Tasks.call(remoteConfig.executor, SettingsCallable(0, remoteConfig, settings))

                // Read the <entry><key/><value/></entry> defaults from the XML resource.
                val context = remoteConfig.context
                // Maps each key to its raw string value; a repeated key keeps the last value read.
                val defaults = HashMap<String, String>()
                try {
                    val resources = context.resources
                    if (resources == null) {
                        Log.e(
                            "FirebaseRemoteConfig",
                            "Could not find the resources of the current context while trying to set defaults from an XML."
                        )
                    } else {
                        val xml = resources.getXml(R.xml.remote_config_defaults)
                        var eventType = xml.eventType
                        var tagName: String? = null
                        var key: String? = null
                        var value: String? = null
                        // Event codes are the XmlPullParser constants: 1 END_DOCUMENT, 2
                        // START_TAG, 3 END_TAG, 4 TEXT. Text is used only while tagName is set,
                        // and text under any tag other than key or value logs a warning. For
                        // example, <entry><key>a</key><value>1</value></entry> stores
                        // defaults["a"] = "1".
                        while (eventType != 1) {
                            if (eventType == 2) {
                                tagName = xml.name
                            } else if (eventType == 3) {
                                if (xml.name == "entry") {
                                    if (key != null && value != null) {
                                        defaults[key] = value
                                    } else {
                                        Log.w(
                                            "FirebaseRemoteConfig",
                                            "An entry in the defaults XML has an invalid key and/or value tag."
                                        )
                                    }
                                    // Cleared after each entry so that a key or value never
                                    // carries into the next entry.
                                    key = null
                                    value = null
                                }
                                tagName = null
                            } else if (eventType == 4 && tagName != null) {
                                when (tagName) {
                                    "key" -> key = xml.text
                                    "value" -> value = xml.text
                                    else -> Log.w(
                                        "FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML."
                                    )
                                }
                            }
                            eventType = xml.next()
                        }
                    }
                } catch (e: XmlPullParserException) {
                    // Parse errors are only logged; pairs read before the error still become
                    // defaults.
                    Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
                } catch (e: IOException) {
                    Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
                }

                // If the map cannot become JSON, container is null and no defaults are stored.
                val container = try {
                    val builder = ConfigContainer.newBuilder()
                    builder.configs = JSONObject(defaults)
                    builder.build()
                } catch (e: JSONException) {
                    Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
                    Tasks.forResult<Void?>(null)
                    null
                }
                if (container != null) {
                    remoteConfig.defaultsStore.put(container)
                        .onSuccessTask(SameThreadExecutor.INSTANCE, SuccessLambda(11))
                }

                val successHandler = FetchSuccessHandler(remoteConfig, applicationContext, onSuccess, 13)
                // Each handler receives the callback holding cont, so the suspended caller
                // continues only after the fetch succeeds or fails.
                remoteConfig.fetchAndApply()
                    .addOnSuccessListener(SuccessListenerAdapter(successHandler))
                    .addOnFailureListener(FetchFailureHandler(remoteConfig, applicationContext, onFailure, 8))
            }
        }
    }

    /**
     * Grants c_2.d as REMAINING_DATA only while REMAINING_DATA_AWARDED_ONCE is false. For example,
     * if c_2.d is 500, the first call writes 500 and sets the flag, and any later call leaves
     * REMAINING_DATA as it is.
     */
    @JvmStatic
    fun grantRemainingData(appPreferences: AppPreferences) {
        val prefs = appPreferences.prefs
        val alreadyGiven = prefs.getBoolean("REMAINING_DATA_AWARDED_ONCE", false)

        if (!alreadyGiven) {
            val amount = c_2.d
            val editor = prefs.edit()
            // The amount is applied before the flag, in two separate edits.
            editor.putLong("REMAINING_DATA", amount)
            editor.apply()

            val flagEditor = prefs.edit()
            flagEditor.putBoolean("REMAINING_DATA_AWARDED_ONCE", true)
            flagEditor.apply()
        }
    }

}
