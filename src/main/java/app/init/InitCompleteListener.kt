/*
 * Bridges the ads SDK's initialization callback to a suspended coroutine, first releasing work
 * queued in InitGate.
 */
package app.init

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import app.ads.InitGate
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class InitCompleteListener(
    private val continuation: Continuation<Unit?>
) : OnInitializationCompleteListener {

    override fun onInitializationComplete(status: InitializationStatus) {
        InitGate.isInitialized = true
        // The queue is cleared only after draining, so each queued block runs once here.
        InitGate.pendingBlocks.forEach { it.invoke() }
        InitGate.pendingBlocks.clear()

        continuation.resume(Unit)
    }
}
