package app.home

import android.content.Context
import app.navigation2.MainViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * `withContext(Dispatchers.Main, ActionCoroutine(context, vm))` (connectVpnAction): ActionCoroutine's
 * last kind (11), the "vpn_connected" events for the connected server, as the block it runs.
 */
@Suppress("UNCHECKED_CAST")
internal fun ActionCoroutine(context: Context, vm: MainViewModel): suspend CoroutineScope.() -> Any? =
    ActionCoroutine(11, context, vm, null) as suspend CoroutineScope.() -> Any?
