/*
 * Defers the splash start by posting a SwitchRunnable, built from the view model, activity and
 * completion callback, onto the given Handler. Static helpers log each SDK initialization step's
 * progress, completion or failure under one tag.
 */
package app.splash3

import android.os.Handler
import android.util.Log
import app.init.SdkStep
import dispatch.SwitchRunnable
import com.example.vpn.MainActivity

class SplashStarter(
    private val handler: Handler,
    private val viewModel: SplashViewModel,
    private val activity: MainActivity,
    private val onFinished: (Boolean) -> Unit
) {
    fun scheduleStart() {
        handler.post(SwitchRunnable(viewModel, activity, onFinished, 18))
    }

    companion object {
        fun logInitError(step: SdkStep, error: Exception) {
            Log.e("SplashFragment", "Initialization failed at step: $step", error)
        }

        fun logStepCompleted(step: SdkStep) {
            Log.d("SplashFragment", "Completed: $step")
        }

        fun logStepProgress(step: SdkStep, currentIndex: Int, totalSteps: Int) {
            Log.d("SplashFragment", "Initializing step $currentIndex/$totalSteps: $step")
        }
    }
}
