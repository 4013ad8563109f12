/*
 * Drives the splash progress in one-second steps until it reaches 1, then marks ads ready.
 */
package app.tasks

import android.util.Log
import app.concurrency.CoroutineLauncher
import app.splash3.SplashViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The splash's first-launch coroutine: no ad is loaded on a first launch, so it only advances the
 * progress once a second over the view model's timeout and then lets the splash go on.
 */
class RowUpdateLambda(private val viewModel: SplashViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var elapsed = 0
        // Example: timeoutMillis 3000 sets progress to 0.33, 0.67 and 1.0, waiting a second after
        // each, so setAdsReady runs after about three seconds; progress already at 1 skips the
        // loop.
        while (viewModel.getProgress() < 1f) {
            elapsed += 1000
            viewModel.setProgress(elapsed / viewModel.timeoutMillis.toFloat())
            CoroutineLauncher.delay(1000)
        }
        Log.i("splash_tag", "startProgress: first launch loading completed")
        viewModel.setAdsReady()
    }
}
