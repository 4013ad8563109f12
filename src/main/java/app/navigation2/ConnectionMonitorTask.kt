/*
 * A suspend function object that stores its arguments; when invoked with a scope, it runs
 * connectVpnAction on that scope with them. The continuation argument is accepted and never
 * stored.
 */
package app.navigation2

import android.content.Context
import app.util.ElapsedTime
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The connect monitor that ServerConnectAction launches once the VPN is started: runs
 * connectVpnAction (polling until "CONNECTED" or the timeout) with the shared elapsed counter.
 */
class ConnectionMonitorTask(
    val viewModel: MainViewModel,
    val elapsed: ElapsedTime,
    val context: Context,
    val isButtonCall: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * All four stored values go to connectVpnAction unchanged, and the elapsed counter passed is
     * the same object the launcher holds.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        scope.connectVpnAction(viewModel, elapsed, context, isButtonCall)
}
