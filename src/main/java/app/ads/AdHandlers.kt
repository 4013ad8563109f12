/*
 * Holds two shared handlers: one posts blocks to a dedicated background thread that is started at
 * creation, and the other posts blocks to the main thread.
 */
package app.ads

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

object AdHandlers {
    val backgroundHandler = Handler(HandlerThread("NativeAdLoaderInit").apply { start() }.looper)
    val mainHandler = Handler(Looper.getMainLooper())

    fun postToBackground(block: () -> Unit) {
        backgroundHandler.post { block() }
    }

    fun postToMain(block: () -> Unit) {
        mainHandler.post { block() }
    }
}
