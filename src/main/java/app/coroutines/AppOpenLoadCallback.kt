/*
 * Handles the splash's app-open ad failure by logging, and chooses its action by kind.
 */
package app.coroutines

import android.util.Log
import app.splash3.SplashViewModel

/**
 * The splash's app-open failure callback (kind 21: activity, view model). The splash's progress
 * loop goes on and, at its end, navigateNext takes the path without an app-open ad, so the
 * failure is only logged.
 */
class AppOpenLoadCallback(private val kind: Int, private val activity: Any?, private val viewModel: Any?) : () -> Unit {
    override fun invoke() {
        // Kinds other than 21 fall through and do nothing.
        when (kind) {
            // For kind 21 the view model must be a SplashViewModel, since it is cast before
            // getProgress is read.
            21 -> Log.i("splash_tag", "loadAllAds: app open ad failed to load ${(viewModel as SplashViewModel).getProgress()}")
        }
    }
}
