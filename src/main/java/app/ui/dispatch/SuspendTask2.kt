/*
 * A coroutine body that reloads an interstitial: it switches to the main dispatcher and asks
 * InterstitialAdManager to load for the stored activity, ad unit, screen and listener.
 */
package app.ui.dispatch

import android.app.Activity
import app.ads.AdListener2
import app.ads.InterstitialAdManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Launched when an interstitial is dismissed (AdFullScreenCallback): loads the next one for the
 * same screen and ad unit, on the main thread. InterstitialAdManager.loadJob holds it while it
 * runs.
 */
class SuspendTask2(
    val activity: Activity,
    val screenName: String,
    val adUnitId: String,
    val listener: AdListener2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // withContext suspends the caller until the load call returns and runs it on the main
        // thread, whatever dispatcher launched the task; the scope argument is not used.
        withContext(Dispatchers.Main) {
            InterstitialAdManager.loadInterstitialAd(activity, adUnitId, screenName, listener)
        }
    }
}
