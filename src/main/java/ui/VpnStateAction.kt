package ui

import com.example.vpn.MainActivity
import coroutines.CoroutineLauncher
import coroutines.LaunchScope
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.Lifecycle

/**
 * Refreshes the view model after a short delay; with [kind] other than 0 it also handles
 * the resume now, or marks it as pending until the lifecycle is resumed.
 */
class VpnStateAction(val activity: MainActivity, val kind: Int) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        // Both kinds wait 300 ms and refresh before anything else, so handleResume and
        // pendingResume follow the refresh.
        CoroutineLauncher.delay(300L)
        when (kind) {
            0 -> activity.viewModel.refresh()
            else -> {
                activity.viewModel.refresh()
                if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) activity.viewModel.handleResume() else activity.viewModel.pendingResume =
                    true
            }
        }
    }
}
