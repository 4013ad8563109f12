/*
 * Starts a suspend lambda that waits and then reconnects, using the completion passed in and
 * ignoring the scope. Because the delay suspends, invoke returns COROUTINE_SUSPENDED, and the
 * reconnect runs later when the completion's context resumes the lambda.
 */
package activity

import androidx.lifecycle.ViewModelProvider
import app.navigation2.MainViewModel
import com.example.vpn.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * MainActivity.startVpn's new connection: the running one has just been stopped (T8.t_2.b()), so
 * after a short wait the view model connects again with the same flags. The other version's
 * ui.DelayedUpdateCoroutine holds the same body (350 ms, then the view model's connect).
 */
class ReconnectAction(
    val activity: MainActivity,
    val rewardedListener: Boolean,
    val rewardedInterstitial: Boolean,
    val continuation: Continuation<*>?
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { reconnect() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun reconnect() {
        // Suspends rather than blocks; if the coroutine is cancelled during the wait, delay throws
        // CancellationException and connect is never called.
        delay(350L)
        // The activity's own view model: the same store and key as its `by viewModels()`.
        val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        viewModel.connect(activity, rewardedListener, rewardedInterstitial)
    }
}
