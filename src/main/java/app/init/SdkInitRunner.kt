/*
 * Runs the app's SDK start-up as one fixed sequence of steps, reporting each one to a
 * SplashStarter through logStepProgress and logStepCompleted. Each step has its own try/catch, so
 * a failing SDK is logged, reported with logInitError and passed over rather than stopping the
 * chain. Consent, billing and the force-update check are switched to the main dispatcher, while
 * the other steps run on the caller's dispatcher. At the end it sets the shared flags on
 * SdkInitManager and starts every listener queued in its pendingListeners, or the caller when none
 * are queued. The outer catch does the same for any exception that escapes a step.
 */
package app.init

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import app.navigation.AppPreferences
import app.splash3.SplashStarter
import com.example.vpn.core.MyApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Suspends until every step has run or the force-update check blocks; exceptions thrown inside a
 * step never reach the caller, and the outer catch handles the rest.
 */
internal suspend fun runSdkInit(
    listener: SplashStarter,
    application: MyApplication,
    appSettings: AppPreferences,
    context: Activity
) {
    var currentStep: SdkStep? = null
    // Counts only the steps actually started; also used to report the failed step
    var stepNumber = 0
    // Denominator passed with every progress report; it stays the same when consent is skipped,
    // even though the counter then advances one fewer time.
    val totalSteps = SdkStep.entries.size

    try {
        // Step 1: WebView Setup
        currentStep = SdkStep.WEBVIEW_SETUP
        stepNumber++
        listener.logStepProgress(currentStep, stepNumber, totalSteps)
        listener.logStepCompleted(currentStep)

        // Step 2: Firebase App
        currentStep = SdkStep.FIREBASE_APP
        stepNumber++
        listener.logStepProgress(currentStep, stepNumber, totalSteps)
        try {
            SdkInitManager.initFirebaseApp(application)
            listener.logStepCompleted(currentStep)
        } catch (e: Exception) {
            Log.e("SdkInitManager", "Firebase App initialization failed, continuing", e)
            listener.logInitError(currentStep, e)
            // Completion is still reported after the error so the listener sees every started step
            // finish; the same pattern repeats in the steps below.
            listener.logStepCompleted(currentStep)
        }

        // Step 3: Ad Analytics Logger
        currentStep = SdkStep.AD_ANALYTICS_LOGGER
        stepNumber++
        listener.logStepProgress(currentStep, stepNumber, totalSteps)
        try {
            SdkInitManager.initAnalytics(application)
            listener.logStepCompleted(currentStep)
        } catch (e: Exception) {
            Log.e("SdkInitManager", "Ad Analytics Logger initialization failed, continuing", e)
            listener.logInitError(currentStep, e)
            listener.logStepCompleted(currentStep)
        }

        // Step 4: Firebase Messaging
        currentStep = SdkStep.FIREBASE_MESSAGING
        stepNumber++
        listener.logStepProgress(currentStep, stepNumber, totalSteps)
        try {
            SdkInitManager.initFirebaseMessaging(application)
            listener.logStepCompleted(currentStep)
        } catch (e: Exception) {
            Log.e("SdkInitManager", "Firebase Messaging initialization failed, continuing", e)
            listener.logInitError(currentStep, e)
            listener.logStepCompleted(currentStep)
        }

        // Step 5: Remote Config
        currentStep = SdkStep.REMOTE_CONFIG
        stepNumber++
        listener.logStepProgress(currentStep, stepNumber, totalSteps)
        try {
            SdkInitManager.initRemoteConfig(application, appSettings)
            listener.logStepCompleted(currentStep)
        } catch (e: Exception) {
            Log.e("SdkInitManager", "Remote Config initialization failed, continuing", e)
            listener.logInitError(currentStep, e)
            listener.logStepCompleted(currentStep)
        }

        // Step 6: Consent (only when a network is available)
        currentStep = SdkStep.CONSENT

        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork
        val caps = if (activeNetwork != null) cm.getNetworkCapabilities(activeNetwork) else null
        // Treats the device as online only when the active network has Wi-Fi, cellular or Ethernet
        // transport; with no active network or no capabilities the result is false. This checks
        // transport only, not validated internet access.
        val isOnline = caps != null &&
                (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))

        // When offline, the consent step is neither counted nor reported, so billing and the later
        // steps get progress numbers one lower than when online.
        if (isOnline) {
            stepNumber++
            listener.logStepProgress(currentStep, stepNumber, totalSteps)
            try {
                // initConsent runs on the main dispatcher and receives both the activity and the
                // listener.
                val consentCompleted =
                    withContext(Dispatchers.Main) {
                        SdkInitManager.initConsent(context, listener)
                    }
                // Both outcomes report completion; a false result only adds a warning to the log.
                if (consentCompleted) {
                    listener.logStepCompleted(currentStep)
                } else {
                    Log.w("SdkInitManager", "Consent initialization failed, continuing anyway")
                    listener.logStepCompleted(currentStep)
                }
            } catch (e: Exception) {
                Log.e("SdkInitManager", "Consent initialization exception, continuing anyway", e)
                // Unlike the other steps, a consent exception is only logged and never passed to
                // logInitError.
                listener.logStepCompleted(currentStep)
            }
        } else {
            Log.d("SdkInitManager", "Skipping consent: activity=${context is Activity}, network=$isOnline")
        }

        // Step 7: Billing
        currentStep = SdkStep.BILLING
        stepNumber++
        listener.logStepProgress(currentStep, stepNumber, totalSteps)
        try {
            // Billing setup runs on the main dispatcher, and the runner then waits 500 ms before
            // reporting the step completed.
            withContext(Dispatchers.Main) {
                SdkInitManager.initBilling(context, appSettings)
            }
            delay(500)
            listener.logStepCompleted(currentStep)
        } catch (e: Exception) {
            Log.e("SdkInitManager", "Billing initialization failed", e)
            listener.logInitError(currentStep, e)
            listener.logStepCompleted(currentStep)
        }

        // Step 8: Force Update Check
        currentStep = SdkStep.FORCE_UPDATE_CHECK
        stepNumber++
        listener.logStepProgress(currentStep, stepNumber, totalSteps)
        try {
            // The listener decides on the main dispatcher whether a required update must block the
            // app.
            val shouldBlock =
                withContext(Dispatchers.Main) {
                    listener.checkForceUpdate(context)
                }

            // On a blocking result the function returns after reporting completion. The ads and
            // AppsFlyer steps do not run, sdkInitialized and sdkInitializing are not changed,
            // pending listeners stay queued and no scheduleStart is called.
            if (shouldBlock) {
                listener.logStepCompleted(currentStep)
                // Update is required: stop the initialization here
                return
            } else {
                listener.logStepCompleted(currentStep)
            }
        } catch (e: Exception) {
            Log.e("SdkInitManager", "Force update check failed, continuing", e)
            listener.logInitError(currentStep, e)
            listener.logStepCompleted(currentStep)
        }

        // Step 9: Ads SDK
        currentStep = SdkStep.ADS_SDK
        stepNumber++
        listener.logStepProgress(currentStep, stepNumber, totalSteps)
        try {
            SdkInitManager.initAdsSdk(application)
            listener.logStepCompleted(currentStep)
        } catch (e: Exception) {
            Log.e("SdkInitManager", "Ads SDK initialization failed, continuing", e)
            listener.logInitError(currentStep, e)
            listener.logStepCompleted(currentStep)
        }

        // Step 10: App Open Ad Manager
        currentStep = SdkStep.APP_OPEN_AD_MANAGER
        stepNumber++
        listener.logStepProgress(currentStep, stepNumber, totalSteps)
        try {
            SdkInitManager.initAppOpenAds(application)
            listener.logStepCompleted(currentStep)
        } catch (e: Exception) {
            Log.e("SdkInitManager", "App Open Ad Manager initialization failed, continuing", e)
            listener.logInitError(currentStep, e)
            listener.logStepCompleted(currentStep)
        }

        // Step 11: AppsFlyer Initialization
        currentStep = SdkStep.APPSFLYER
        stepNumber++
        listener.logStepProgress(currentStep, stepNumber, totalSteps)
        try {
            SdkInitManager.initAppsFlyer(application)
            delay(100)
            listener.logStepCompleted(currentStep)
        } catch (e: Exception) {
            Log.e("SdkInitManager", "AppsFlyer initialization failed, continuing", e)
            listener.logInitError(currentStep, e)
            listener.logStepCompleted(currentStep)
        }

        // Mark as initialized
        SdkInitManager.sdkInitialized = true
        // Both flags are set only after the last step, so readers of SdkInitManager see the run as
        // finished only from here on.
        SdkInitManager.sdkInitializing = false

        // Notify all waiting listeners
        val listeners = SdkInitManager.pendingListeners
        // Each queued listener is started before the queue is cleared. The caller gets
        // scheduleStart directly only when the queue was empty.
        if (listeners.isNotEmpty()) {
            listeners.forEach { it.scheduleStart() }
            SdkInitManager.pendingListeners.clear()
        } else {
            // No pending listeners: notify the caller directly
            listener.scheduleStart()
        }
    } catch (e: Exception) {
        // Reached by exceptions thrown outside the per-step try blocks, for example from the
        // ConnectivityManager lookup or from a listener callback.
        SdkInitManager.sdkInitializing = false
        // The failed step is looked up by position from the counter, not taken from currentStep. A
        // counter of 3 gives entries[2], and a counter of 0 gives index -1, which getOrNull turns
        // into null and the code replaces with WEBVIEW_SETUP.
        val errorStep = SdkStep.entries.getOrNull(stepNumber - 1) ?: SdkStep.WEBVIEW_SETUP
        Log.e("SdkInitManager", "SDK initialization failed at step: $errorStep", e)

        // Take the waiting listeners and clear the queue
        val listeners = SdkInitManager.pendingListeners.toList()
        // The queue is copied before clearing, so the error and start notifications below go to
        // the listeners that were waiting at the moment of failure.
        SdkInitManager.pendingListeners.clear()

        if (listeners.isNotEmpty()) {
            listeners.forEach { it.logInitError(errorStep, e) }
        } else {
            listener.logInitError(errorStep, e)
        }

        // Notify completion anyway so the app stays usable
        Log.w("SdkInitManager", "Continuing despite failure - calling onInitializationCompleted")

        // Start is scheduled even after a failure, to the same set that received the error: the
        // queued listeners, or the caller when none were queued.
        if (listeners.isNotEmpty()) {
            listeners.forEach { it.scheduleStart() }
        } else {
            listener.scheduleStart()
        }
    }
}
