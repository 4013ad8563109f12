/*
 * Applies one paid time tier when invoked. It picks minutes and a toast kind from kind, closes the
 * dialog, extends the VPN time, then launches the toast coroutine in the caller's scope.
 */
package app.home

import android.content.Context
import app.navigation2.MainViewModel
import app.navigation2.launch
import kotlinx.coroutines.CoroutineScope

/**
 * The paid tiers' apply (ServerOptionsContent kinds 0..3 hand it kinds 2, 3, 1, 0 for 120, 240,
 * 360 and 480 minutes): the dialog closes, the tier's minutes are added to the VPN time and the
 * toast that DialogShownCoroutine keeps for that tier (its kinds 6, 8, 10, 12) says so.
 */
class AwaitItemOrTimeoutContinuation(
    private val context: Context,
    private val viewModel: HomeViewModel,
    private val mainViewModel: MainViewModel,
    private val scope: CoroutineScope,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Only 0, 1 and 2 are matched; 3 and any other value fall to 240 minutes with toast kind
        // 8.
        val (minutes, toastKind) = when (kind) {
            0 -> 480 to 12
            1 -> 360 to 10
            2 -> 120 to 6
            else -> 240 to 8
        }
        viewModel.dismissDialog()
        // Minutes become milliseconds here, so 480 becomes 28,800,000 and 120 becomes 7,200,000.
        mainViewModel.addRemainingTime(minutes * 60_000L, context)
        scope.launch(block = DialogShownCoroutine(context, null, toastKind))
    }
}
