package ui

import androidx.lifecycle.K_2
import androidx.lifecycle.q_2
import com.example.vpn.MainActivity
import coroutines.CoroutineLauncher
import coroutines.LaunchScope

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
                if (K_2.get().lifecycle.currentState.isAtLeast(q_2.RESUMED)) activity.viewModel.handleResume() else activity.viewModel.pendingResume =
                    true
            }
        }
    }
}
