/*
 * Holds the splash fragment's callbacks and coroutine bodies, each reading or writing
 * SplashFragment fields. Kind-coded classes handle only their listed kinds and throw
 * IllegalArgumentException for any other. Either ad path sets SessionState.splashAdHandled and
 * then calls changeScreen. The progress start is coordinated through isProgressPending:
 * StartupTask sets it while the privacy panel or the no-internet dialog shows, and the dialog's
 * close clears it and starts the bar. ProgressTask ends by setting isProgressReady.
 */
package splash

import android.app.Activity
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.ads.AdListener2
import app.common.CallbackHolder
import app.ui.settings.openPrivacyPolicy
import com.bumptech.glide.f_2
import com.example.vpn.ui.splash.SplashFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import session.SessionState
import kotlin.coroutines.Continuation

// The splash fragment's callbacks and tasks (SplashFragment names each).

/** The splash's permission result: logged. */
class ActivityResultHandler(private val fragment: SplashFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        Log.i(fragment.logTag, "onActivityResult: permission granted $result")
    }
}

/**
 * Run by the app-open ad manager once the splash's app-open ad is over (closed, or not shown), by
 * kind: 0 the splash's ad step is done and the splash moves on (changeScreen).
 */
class AdDismissCallback(private val fragment: SplashFragment, private val kind: Int) : CallbackHolder(fragment) {
    override fun invoke() {
        // Only kind 0 is handled; any other kind throws when the callback runs, not when it is
        // built.
        when (kind) {
            0 -> {
                SessionState.splashAdHandled = true
                fragment.changeScreen()
            }
            else -> throw IllegalArgumentException("AdDismissCallback kind $kind")
        }
    }
}

/**
 * The splash's app-open ad load, by kind: 1 loaded (the ad step shows it), 2 not loaded (the ad
 * step shows the splash interstitial instead).
 */
class AppOpenLoadCallback(private val fragment: SplashFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> fragment.useAppOpenAd = true
            2 -> fragment.useAppOpenAd = false
            else -> throw IllegalArgumentException("AppOpenLoadCallback kind $kind")
        }
    }
}

/**
 * What the splash interstitial reports, by kind: 1 once the ad is over (dismissed, or none to
 * show) the splash's ad step is done and the splash moves on (changeScreen).
 */
class InterstitialCallback(private val fragment: SplashFragment, private val kind: Int) : AdListener2 {
    override fun onAdFinished() {
        when (kind) {
            1 -> {
                SessionState.splashAdHandled = true
                fragment.changeScreen()
            }
            else -> throw IllegalArgumentException("InterstitialCallback kind $kind")
        }
    }
}

/**
 * The no-internet dialog's controls, by kind: 0 the close icon closes it and the splash goes on
 * without a connection (a progress start held back for the dialog runs); 1 the exit text closes
 * the app.
 */
class NoInternetClickListener(
    private val activity: Activity,
    private val fragment: SplashFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The dialog is dismissed for every kind before the kind is checked, so even an unknown
        // kind closes it before throwing.
        fragment.noInternetDialog?.dismiss()
        when (kind) {
            0 -> {
                f_2.m(activity, "no_internet_splash_cls_clkd")
                // Progress starts here only if StartupTask held it back; clearing the flag first
                // keeps a second close from starting the bar twice.
                if (fragment.isProgressPending) {
                    fragment.isProgressPending = false
                    fragment.startProgressBar()
                }
            }
            // Finishing the activity ends the splash without starting progress.
            1 -> activity.finish()
            else -> throw IllegalArgumentException("NoInternetClickListener kind $kind")
        }
    }
}

/** The privacy text's policy link: opens the policy page as the settings' privacy row does. */
class PrivacyPolicySpan(private val activity: Activity, private val fragment: SplashFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        openPrivacyPolicy(fragment.lifecycleScope, activity)
    }
}

/**
 * The splash's progress: a step a second until the bar is full (its maximum may shrink to the
 * premium 3000 ms meanwhile), then, half a second on, the ad step may run; it runs at once when the
 * splash is in front (onResume's step), else on its next resume.
 */
class ProgressTask(private val fragment: SplashFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The loop runs while currentStep × 1000 is at most progressMax, which is re-read on each
        // pass. For example, progressMax 3000 from step 0 shows 0, 1000, 2000 and 3000 a second
        // apart, and shrinking the maximum ends the loop sooner.
        while (fragment.currentStep * 1000 <= fragment.progressMax) {
            val progress = fragment.currentStep * 1000
            // View updates go to the main thread, while the counting and delays stay on whatever
            // dispatcher launched the task.
            withContext(Dispatchers.Main) {
                fragment.binding.progressIndicator.setProgressCompat(progress, true)
            }
            // currentStep lives on the fragment, so a relaunched task continues from where the
            // last one stopped instead of starting again at 0.
            fragment.currentStep++
            delay(1000)
        }
        delay(500)
        withContext(Dispatchers.Main) {
            // The flag is set on the main thread, the same thread onResume runs on, so the resume
            // path reads a settled value.
            fragment.isProgressReady = true
            if (fragment.isResumed) {
                fragment.onResume()
            }
        }
    }
}

/**
 * The splash's start: the progress starts, unless the privacy panel or the no-internet dialog is
 * showing, in which case it waits for the accept (onPrivacyAccepted) or the dialog's close or
 * retry.
 */
class StartupTask(private val fragment: SplashFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            // A fragment no longer attached to an activity starts nothing and leaves
            // isProgressPending unchanged.
            if (fragment.activity == null) return@withContext
            val privacyShown = fragment.binding.privacyPolicyLay.visibility == View.VISIBLE
            val noInternetShown = fragment.noInternetDialog?.isShowing == true
            if (privacyShown || noInternetShown) {
                // Only a flag is set here; the no-internet close (kind 0) or the privacy accept
                // later starts the bar.
                fragment.isProgressPending = true
            } else {
                fragment.startProgressBar()
            }
        }
    }
}
