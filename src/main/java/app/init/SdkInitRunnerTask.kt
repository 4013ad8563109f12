/*
 * Connects the splash screen's SDK start-up to the coroutine that runs it. SdkInitRunner is the
 * suspend body; it calls runSdkInit with the splash listener, the application, the preferences and
 * the activity. The other functions wrap each step's task so the step can be awaited in sequence.
 * The consent check and the force update check both run ConsentInitTask, told apart by its last
 * argument (1 for consent, 0 for update), and cast its result to Boolean. Billing runs
 * ActionCoroutine kind 10 inside a coroutineScope. The logging helpers on a SplashStarter instance
 * forward to SplashStarter's companion functions of the same names.
 */
package app.init

import android.app.Activity
import app.navigation.AppPreferences
import app.splash3.SplashStarter
import com.example.vpn.core.MyApplication
import kotlin.coroutines.Continuation
import async.ResumableContinuation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.home.ActionCoroutine

/** The start-up coroutine's body: runs the SDK steps (runSdkInit). */
class SdkInitRunner(
    private val listener: SplashStarter,
    private val application: MyApplication,
    private val appSettings: AppPreferences,
    private val activity: Activity,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * runSdkInit runs in the coroutine that invokes this body, so cancelling that coroutine also
     * cancels the steps.
     */
    override suspend fun invoke(scope: CoroutineScope) = runSdkInit(listener, application, appSettings, activity)
}

/** The Remote Config step's callback (kind 0 success, else failure) for the step's continuation. */
@Suppress("UNCHECKED_CAST")
fun RemoteConfigCallback(appPreferences: AppPreferences, continuation: CancellableContinuation<Unit>, kind: Int) =
    RemoteConfigCallback(appPreferences, ResumableContinuation(continuation as Continuation<Any?>), kind)

// The start-up steps' log lines, called on the listener.
fun SplashStarter.logInitError(step: SdkStep, error: Exception) = SplashStarter.logInitError(step, error)

/**
 * Forwards to the companion function, so a step's completion is logged the same way whichever
 * object it is called on.
 */
fun SplashStarter.logStepCompleted(step: SdkStep) = SplashStarter.logStepCompleted(step)

/**
 * currentIndex and totalSteps are passed on unchanged, so they count from whatever base the caller
 * uses.
 */
fun SplashStarter.logStepProgress(step: SdkStep, currentIndex: Int, totalSteps: Int) =
    SplashStarter.logStepProgress(step, currentIndex, totalSteps)

/** The failure of the update-info lookup (force update check), logged for its step. */
fun SplashStarter.onInitFailed(error: Exception) = SplashStarter.logInitError(SdkStep.FORCE_UPDATE_CHECK, error)

/** The consent step (ConsentInitTask's consent variant): true when consent was gathered. */
suspend fun SdkInitManager.initConsent(activity: Activity, listener: SplashStarter): Boolean =
    ConsentInitTask(activity, listener, 1).execute() as Boolean

/** The force update check (ConsentInitTask's update variant): true when an update is required. */
suspend fun SplashStarter.checkForceUpdate(activity: Activity): Boolean =
    ConsentInitTask(activity, this, 0).execute() as Boolean

/**
 * The billing step: ActionCoroutine kind 10 reads the saved premium flag and sets up and connects
 * Play Billing's client.
 */
@Suppress("UNCHECKED_CAST")
suspend fun SdkInitManager.initBilling(activity: Activity, appSettings: AppPreferences) {
    // The cast lets the ActionCoroutine object run as a coroutineScope block. initBilling returns
    // only after that block and any children it launched have finished.
    coroutineScope(ActionCoroutine(10, activity, appSettings, null) as suspend CoroutineScope.() -> Any?)
}
