/*
 * Names the listener for the SDK start and runs the splash's continue step when that start fails,
 * so both outcomes reach the same SwitchRunnable step.
 */
package app.splash

import app.splash3.SplashStarter
import app.splash3.SplashViewModel
import com.example.vpn.MainActivity
import dispatch.SwitchRunnable
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The SDK start's listener under the name SuspendTask kind 13 gives it: [SplashStarter], started once the SDKs are up. */
typealias InitCallback = SplashStarter

/**
 * The splash's finish after a failed SDK start (SuspendTask kind 13, kind 0 here): the same step
 * the started SDKs lead to, [SwitchRunnable] kind 18 (the splash goes on and loads the ads).
 * The continuation is not kept.
 */
class SplashFinishTask(
    private val viewModel: SplashViewModel,
    private val activity: MainActivity,
    private val onFinished: Function1<*, *>,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Only kind 0 is handled; any other value throws IllegalArgumentException naming the kind.
        when (kind) {
            // This runs synchronously on the calling coroutine, and the task returns Unit only
            // after run() completes.
            0 -> SwitchRunnable(viewModel, activity, onFinished, 18).run()
            else -> throw IllegalArgumentException("SplashFinishTask kind $kind")
        }
        return Unit
    }
}
