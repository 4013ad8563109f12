/*
 * Ties a lifecycle observer to a composable's time in composition, and runs it with an explicit
 * Composer for callers outside composable code.
 */
package app.style2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Lifecycle observing in compiled form (ScreenActionInvoker kind 8). */
object BorderStrokes {
    /**
     * Keeps [lifecycleLogger] on [lifecycleOwner]'s lifecycle while composed and takes it off when
     * left or when the owner changes; the privacy options form callback is the observer's to use.
     */
    fun observeLifecycle(
        lifecycleOwner: LifecycleOwner,
        lifecycleLogger: LifecycleEventObserver,
        showPrivacyOptionsForm: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        // Keying DisposableEffect on the owner disposes and re-runs it when a different owner
        // arrives, which moves the observer across.
        val body: @Composable () -> Unit = {
            DisposableEffect(lifecycleOwner) {
                lifecycleOwner.lifecycle.addObserver(lifecycleLogger)
                // Removal on dispose stops events once the composable leaves, so the lifecycle no
                // longer holds the observer.
                onDispose { lifecycleOwner.lifecycle.removeObserver(lifecycleLogger) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
