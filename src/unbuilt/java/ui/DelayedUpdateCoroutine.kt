package ui

import com.example.vpn.MainActivity
import coroutines.CoroutineLauncher
import coroutines.LaunchScope

/**
 * Passes both flags to the view model after a short delay.
 */
class DelayedUpdateCoroutine(
    val activity: MainActivity,
    val flag: Boolean,
    val booleanValue: Boolean
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        // The update runs 350 ms after launch, 50 ms after VpnStateAction's refresh when both
        // start together.
        CoroutineLauncher.delay(350L)
        activity.viewModel
            .update(activity, flag, booleanValue)
    }
}
